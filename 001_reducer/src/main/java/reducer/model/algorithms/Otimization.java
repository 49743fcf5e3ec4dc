/*
 * Stress checks and step helpers for gear sizing: the boolean tests compare computed stresses with
 * their limits, and the step methods move the normal module through a fixed series or change a
 * tooth count by one.
 */
package reducer.model.algorithms;

import java.util.Arrays;

public class Otimization 
{
	public static boolean isFlexionTensionLimitBelow(double sigmaF1, double sigmaFm1, double sigmaF2, double sigmaFm2)
	{
		if(sigmaF1 <= sigmaFm1 && sigmaF2 <= sigmaFm2)
			return true;
		else
			return false;
	}
	
	public static boolean isContactTensionLimitBelow(double sigmaH1, double sigmaHm1, double sigmaH2, double sigmaHm2)
	{
		if(sigmaH1 <= sigmaHm1 && sigmaH2 <= sigmaHm2)
			return true;
		else
			return false;
	}
	
	/**
	 * True when either stress exceeds its limit for one gear, the opposite of the two "below"
	 * checks.
	 */
	public static boolean isTensionLimitAbove(double sigmaF, double sigmaFm, double sigmaH, double sigmaHm)
	{
		if((sigmaF > sigmaFm) || (sigmaH > sigmaHm))
			return true;
		return false;
	}
	
	public static boolean pinhaoTensionDiference(double sigmaH1, double sigmaHm1, double sigmaF1, double sigmaFm1)
	{
		// Both margins must exceed their bounds, 300 for contact and 150 for flexion, and abs
		// counts a margin on either side of the limit.
		if(Math.abs(sigmaHm1 - sigmaH1) > 300 && Math.abs(sigmaFm1 - sigmaF1) > 150)
			return true;
		else
			return false;
	}
	
	public static boolean coroaTensionDiference(double sigmaH2, double sigmaHm2, double sigmaF2, double sigmaFm2)
	{
		if(Math.abs(sigmaHm2 - sigmaH2) > 300 && Math.abs(sigmaFm2 - sigmaF2) > 150)
			return true;
		else
			return false;
	}
	
	public static boolean positiveDiference(double sigmaH, double sigmaHm, double sigmaF, double sigmaFm)
	{
		if((sigmaHm - sigmaH > 0) && (sigmaFm - sigmaF > 0))
			return true;
		else
			return false;
	}
	
	public static boolean negativeDiference(double sigmaH, double sigmaHm, double sigmaF, double sigmaFm)
	{
		if((sigmaHm - sigmaH < 0) && (sigmaFm - sigmaF < 0))
			return true;
		else
			return false;
	}
	
	/**
	 * mn must be an exact entry of serie1 so the index is its position; mn = 2 sits at index 10
	 * and gives 1.5.
	 */
	public static double decreaseModulus(double mn)
	{
		int index = Arrays.binarySearch(serie1, mn);
		return serie1[index - 1];
	}
	
	/**
	 * Same lookup one step up: mn = 2 gives 2.5.
	 */
	public static double increaseModulus(double mn)
	{
		int index = Arrays.binarySearch(serie1, mn);
		return serie1[index + 1];
	}
	
	public static int increaseTeethNumber(Integer z)
	{
		return z+1;
	}
	
	public static int descreaseTeethNumber(Integer z)
	{
		return z-1;
	}
	
	/**
	 * alphaN goes to Math.sin, so it is in radians; z = 17 and 0.349 rad give 1.25 - 8.5 × 0.117 ≈
	 * 0.256.
	 */
	public static double profileDisplacement(int z, double alphaN)
	{
		// z/2.0 keeps the half tooth, so z = 17 uses 8.5.
		return (1.25-(z/2.0)*(Math.pow(Math.sin(alphaN), 2)));
	}
	
	/**
	 * Kept in ascending order, which Arrays.binarySearch needs.
	 */
	private static double serie1[] = {0.1,
									  0.2,
									  0.3,
									  0.4,
									  0.5,
									  0.6,
									  0.8,
									  1,
									  1.25,
									  1.5,
									  2,
									  2.5,
									  3,
									  4,
									  5,
									  6,
									  8,
									  10,
									  12,
									  16,
									  20,
									  25,
									  32,
									  40,
									  50};
}
