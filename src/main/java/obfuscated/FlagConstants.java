/*
 * Holds bit masks as public constants, each with a single bit set, and the number in each name
 * equals its value: FLAG_F_4096 is 1 << 12. The letter groups reuse the same bits, so FLAG_A_1,
 * FLAG_B_1, FLAG_C_1, FLAG_E_1 and FLAG_F_1 are all 1, and a value that ORs flags from two groups
 * cannot tell them apart.
 */
package obfuscated;

/**
 * Bit flag constants, grouped by letter. Each name carries the group letter
 * and the flag's value.
 * 
 */
public final class FlagConstants {

    /**
     * Group A covers each bit from 0 through 8 in order, so ORing all nine flags gives 511.
     */
    public static final int FLAG_A_1 = 1 << 0;

    public static final int FLAG_A_2 = 1 << 1;

    public static final int FLAG_A_4 = 1 << 2;

    public static final int FLAG_A_8 = 1 << 3;

    public static final int FLAG_A_16 = 1 << 4;

    public static final int FLAG_A_32 = 1 << 5;

    public static final int FLAG_A_64 = 1 << 6;

    public static final int FLAG_A_128 = 1 << 7;

    public static final int FLAG_A_256 = 1 << 8;

    /**
     * Group B is declared out of bit order: bit 17 comes after bit 25, and bit 18 is listed last.
     */
    public static final int FLAG_B_1 = 1 << 0;

    public static final int FLAG_B_2 = 1 << 1;

    public static final int FLAG_B_32768 = 1 << 15;

    public static final int FLAG_B_65536 = 1 << 16;

    public static final int FLAG_B_33554432 = 1 << 25;

    public static final int FLAG_B_131072 = 1 << 17;

    public static final int FLAG_B_524288 = 1 << 19;

    public static final int FLAG_B_2097152 = 1 << 21;

    public static final int FLAG_B_4194304 = 1 << 22;

    public static final int FLAG_B_67108864 = 1 << 26;

    public static final int FLAG_B_262144 = 1 << 18;

    public static final int FLAG_C_1 = 1 << 0;

    public static final int FLAG_C_2 = 1 << 1;

    public static final int FLAG_C_4 = 1 << 2;

    /**
     * Group D uses long and 1L shifts, so ORing it with an int flag widens the result to long.
     */
    public static final long FLAG_D_131072 = 1L << 17;

    public static final long FLAG_D_262144 = 1L << 18;

    public static final long FLAG_D_524288 = 1L << 19;

    public static final long FLAG_D_1048576 = 1L << 20;

    public static final long FLAG_D_2097152 = 1L << 21;

    public static final int FLAG_E_1 = 1 << 0;

    public static final int FLAG_E_2 = 1 << 1;

    public static final int FLAG_E_4 = 1 << 2;

    public static final int FLAG_E_8 = 1 << 3;

    public static final int FLAG_E_32 = 1 << 5;

    public static final int FLAG_E_64 = 1 << 6;

    public static final int FLAG_E_65536 = 1 << 16;

    public static final int FLAG_E_131072 = 1 << 17;

    public static final int FLAG_E_262144 = 1 << 18;

    /**
     * FLAG_E_16384 is bit 14 but is listed after bits 16 to 18.
     */
    public static final int FLAG_E_16384 = 1 << 14;

    public static final int FLAG_F_1 = 1 << 0;

    public static final int FLAG_F_2 = 1 << 1;

    public static final int FLAG_F_4 = 1 << 2;

    public static final int FLAG_F_8 = 1 << 3;

    public static final int FLAG_F_16 = 1 << 4;

    public static final int FLAG_F_32 = 1 << 5;

    public static final int FLAG_F_64 = 1 << 6;

    public static final int FLAG_F_4096 = 1 << 12;

    public static final int FLAG_F_8192 = 1 << 13;

    public static final int FLAG_F_1048576 = 1 << 20;

    public static final int FLAG_F_8388608 = 1 << 23;

    public static final int FLAG_F_16777216 = 1 << 24;

    public static final int FLAG_F_33554432 = 1 << 25;

}
