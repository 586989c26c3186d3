/*
 * Double-precision constants computed once from Math.ulp(1.0), which is 2^-52.
 */
package unnamed;

import kotlin.jvm.JvmField;

/**
 * Worked values: sqrtEpsilon is 2^-26, about 1.49e-8; fourthRootEpsilon is 2^-13, about 1.22e-4;
 * their inverses are 67108864 and 8192; ln2 is about 0.693.
 */
public final class NumericConstants {
    /**
     * ln(2)
     */
    @JvmField
    public static final double ln2 = Math.log(2.0);

    /**
     * Math.ulp(1.0) 的平方根
     */
    @JvmField
    public static final double sqrtEpsilon = Math.sqrt(Math.ulp(1.0));

    /**
     * Math.ulp(1.0) 的四次根
     */
    @JvmField
    public static final double fourthRootEpsilon = Math.sqrt(sqrtEpsilon);

    /**
     * Math.ulp(1.0) 的倒数的平方根
     */
    @JvmField
    public static final double inverseSqrtEpsilon = 1 / sqrtEpsilon;

    /**
     * Math.ulp(1.0) 倒数的四次根
     */
    @JvmField
    public static final double inverseFourthRootEpsilon = 1 / fourthRootEpsilon;
}
