/*
 * Static lookup tables of drawable resource ids: 13 backgrounds, and for each of 13 puzzles the
 * piece images at two sizes, 12 pieces and 24 pieces. The tables hold no logic and are read by
 * index elsewhere in the app. All three arrays are public, static and not final, so any class can
 * replace an array or change an entry, and the change is seen by every reader for the life of the
 * process.
 */
package com.gallebex.ponypuzzle.utils;

import com.gallebex.ponypuzzle.R;

public class Constants {
	
	/**
	 * Holds 13 ids, the same as the number of rows in items12 and items24, so any index from 0 to
	 * 12 is valid in all three arrays; index 13 throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] itemsBg = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4,
		R.drawable.bg_5, R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8,
		R.drawable.bg_9, R.drawable.bg_10, R.drawable.bg_11, R.drawable.bg_12,
		R.drawable.bg_13};
	
	/**
	 * 13 rows of 12 ids each, listed in order from piece _1 to _12. The row length equals the
	 * "grid" value 12 that the easy button passes, which is 4 columns × 3 rows. For example,
	 * items12[0][11] is the last piece of the first puzzle.
	 */
	public static int[][] items12 = {
		{R.drawable.puz1_1, R.drawable.puz1_2, R.drawable.puz1_3, R.drawable.puz1_4,
			R.drawable.puz1_5, R.drawable.puz1_6, R.drawable.puz1_7,
			R.drawable.puz1_8, R.drawable.puz1_9, R.drawable.puz1_10,
			R.drawable.puz1_11, R.drawable.puz1_12 },
		{R.drawable.puz2_1, R.drawable.puz2_2, R.drawable.puz2_3, R.drawable.puz2_4,
			R.drawable.puz2_5, R.drawable.puz2_6, R.drawable.puz2_7,
			R.drawable.puz2_8, R.drawable.puz2_9, R.drawable.puz2_10,
			R.drawable.puz2_11, R.drawable.puz2_12 },
		{R.drawable.puz3_1, R.drawable.puz3_2, R.drawable.puz3_3, R.drawable.puz3_4,
			R.drawable.puz3_5, R.drawable.puz3_6, R.drawable.puz3_7,
			R.drawable.puz3_8, R.drawable.puz3_9, R.drawable.puz3_10,
			R.drawable.puz3_11, R.drawable.puz3_12 },
		{R.drawable.puz4_1, R.drawable.puz4_2, R.drawable.puz4_3, R.drawable.puz4_4,
			R.drawable.puz4_5, R.drawable.puz4_6, R.drawable.puz4_7,
			R.drawable.puz4_8, R.drawable.puz4_9, R.drawable.puz4_10,
			R.drawable.puz4_11, R.drawable.puz4_12 },
		{R.drawable.puz5_1, R.drawable.puz5_2, R.drawable.puz5_3, R.drawable.puz5_4,
			R.drawable.puz5_5, R.drawable.puz5_6, R.drawable.puz5_7,
			R.drawable.puz5_8, R.drawable.puz5_9, R.drawable.puz5_10,
			R.drawable.puz5_11, R.drawable.puz5_12 },
		{R.drawable.puz6_1, R.drawable.puz6_2, R.drawable.puz6_3, R.drawable.puz6_4,
			R.drawable.puz6_5, R.drawable.puz6_6, R.drawable.puz6_7,
			R.drawable.puz6_8, R.drawable.puz6_9, R.drawable.puz6_10,
			R.drawable.puz6_11, R.drawable.puz6_12 },
		{R.drawable.puz7_1, R.drawable.puz7_2, R.drawable.puz7_3, R.drawable.puz7_4,
			R.drawable.puz7_5, R.drawable.puz7_6, R.drawable.puz7_7,
			R.drawable.puz7_8, R.drawable.puz7_9, R.drawable.puz7_10,
			R.drawable.puz7_11, R.drawable.puz7_12 },
		{R.drawable.puz8_1, R.drawable.puz8_2, R.drawable.puz8_3, R.drawable.puz8_4,
			R.drawable.puz8_5, R.drawable.puz8_6, R.drawable.puz8_7,
			R.drawable.puz8_8, R.drawable.puz8_9, R.drawable.puz8_10,
			R.drawable.puz8_11, R.drawable.puz8_12 },
		{R.drawable.puz9_1, R.drawable.puz9_2, R.drawable.puz9_3, R.drawable.puz9_4,
			R.drawable.puz9_5, R.drawable.puz9_6, R.drawable.puz9_7,
			R.drawable.puz9_8, R.drawable.puz9_9, R.drawable.puz9_10,
			R.drawable.puz9_11, R.drawable.puz9_12 },
		{R.drawable.puz10_1, R.drawable.puz10_2, R.drawable.puz10_3,
			R.drawable.puz10_4, R.drawable.puz10_5, R.drawable.puz10_6,
			R.drawable.puz10_7, R.drawable.puz10_8, R.drawable.puz10_9,
			R.drawable.puz10_10, R.drawable.puz10_11, R.drawable.puz10_12 },
		{R.drawable.puz11_1, R.drawable.puz11_2, R.drawable.puz11_3,
			R.drawable.puz11_4, R.drawable.puz11_5, R.drawable.puz11_6,
			R.drawable.puz11_7, R.drawable.puz11_8, R.drawable.puz11_9,
			R.drawable.puz11_10, R.drawable.puz11_11, R.drawable.puz11_12 },
		{R.drawable.puz12_1, R.drawable.puz12_2, R.drawable.puz12_3,
			R.drawable.puz12_4, R.drawable.puz12_5, R.drawable.puz12_6,
			R.drawable.puz12_7, R.drawable.puz12_8, R.drawable.puz12_9,
			R.drawable.puz12_10, R.drawable.puz12_11, R.drawable.puz12_12 },
		{R.drawable.puz13_1, R.drawable.puz13_2, R.drawable.puz13_3,
			R.drawable.puz13_4, R.drawable.puz13_5, R.drawable.puz13_6,
			R.drawable.puz13_7, R.drawable.puz13_8, R.drawable.puz13_9,
			R.drawable.puz13_10, R.drawable.puz13_11, R.drawable.puz13_12 } };

	/**
	 * 13 rows of 24 ids each, listed in order from piece _1 to _24. The row length equals the hard
	 * button's "grid" value 24, which is 6 columns × 4 rows. items24[12][23] is the last entry of
	 * the whole table.
	 */
	public static int[][] items24 = {
		{R.drawable.p1_1,  R.drawable.p1_2,  R.drawable.p1_3,  R.drawable.p1_4, R.drawable.p1_5,
 		R.drawable.p1_6,  R.drawable.p1_7,  R.drawable.p1_8,  R.drawable.p1_9, R.drawable.p1_10,
 		R.drawable.p1_11,  R.drawable.p1_12,  R.drawable.p1_13,  R.drawable.p1_14, R.drawable.p1_15,
 		R.drawable.p1_16,  R.drawable.p1_17,  R.drawable.p1_18,  R.drawable.p1_19, R.drawable.p1_20,
 		R.drawable.p1_21,  R.drawable.p1_22,  R.drawable.p1_23,  R.drawable.p1_24 },
 	
 		{R.drawable.p2_1,  R.drawable.p2_2,  R.drawable.p2_3,  R.drawable.p2_4, R.drawable.p2_5,
 		R.drawable.p2_6,  R.drawable.p2_7,  R.drawable.p2_8,  R.drawable.p2_9, R.drawable.p2_10,
 		R.drawable.p2_11,  R.drawable.p2_12,  R.drawable.p2_13,  R.drawable.p2_14, R.drawable.p2_15,
 		R.drawable.p2_16,  R.drawable.p2_17,  R.drawable.p2_18,  R.drawable.p2_19, R.drawable.p2_20,
 		R.drawable.p2_21,  R.drawable.p2_22,  R.drawable.p2_23,  R.drawable.p2_24 },
 	
 		{R.drawable.p3_1,  R.drawable.p3_2,  R.drawable.p3_3,  R.drawable.p3_4, R.drawable.p3_5,
 		R.drawable.p3_6,  R.drawable.p3_7,  R.drawable.p3_8,  R.drawable.p3_9, R.drawable.p3_10,
 		R.drawable.p3_11,  R.drawable.p3_12,  R.drawable.p3_13,  R.drawable.p3_14, R.drawable.p3_15,
 		R.drawable.p3_16,  R.drawable.p3_17,  R.drawable.p3_18,  R.drawable.p3_19, R.drawable.p3_20,
 		R.drawable.p3_21,  R.drawable.p3_22,  R.drawable.p3_23,  R.drawable.p3_24 },
 	
 		{R.drawable.p4_1,  R.drawable.p4_2,  R.drawable.p4_3,  R.drawable.p4_4, R.drawable.p4_5,
 		R.drawable.p4_6,  R.drawable.p4_7,  R.drawable.p4_8,  R.drawable.p4_9, R.drawable.p4_10,
 		R.drawable.p4_11,  R.drawable.p4_12,  R.drawable.p4_13,  R.drawable.p4_14, R.drawable.p4_15,
 		R.drawable.p4_16,  R.drawable.p4_17,  R.drawable.p4_18,  R.drawable.p4_19, R.drawable.p4_20,
 		R.drawable.p4_21,  R.drawable.p4_22,  R.drawable.p4_23,  R.drawable.p4_24 },
 	
 		{R.drawable.p5_1,  R.drawable.p5_2,  R.drawable.p5_3,  R.drawable.p5_4, R.drawable.p5_5,
 		R.drawable.p5_6,  R.drawable.p5_7,  R.drawable.p5_8,  R.drawable.p5_9, R.drawable.p5_10,
 		R.drawable.p5_11,  R.drawable.p5_12,  R.drawable.p5_13,  R.drawable.p5_14, R.drawable.p5_15,
 		R.drawable.p5_16,  R.drawable.p5_17,  R.drawable.p5_18,  R.drawable.p5_19, R.drawable.p5_20,
 		R.drawable.p5_21,  R.drawable.p5_22,  R.drawable.p5_23,  R.drawable.p5_24 },
 	
 		{R.drawable.p6_1,  R.drawable.p6_2, R.drawable.p6_3,  R.drawable.p6_4, R.drawable.p6_5,
 		R.drawable.p6_6,  R.drawable.p6_7,  R.drawable.p6_8,  R.drawable.p6_9, R.drawable.p6_10,
 		R.drawable.p6_11,  R.drawable.p6_12,  R.drawable.p6_13,  R.drawable.p6_14, R.drawable.p6_15,
 		R.drawable.p6_16,  R.drawable.p6_17,  R.drawable.p6_18,  R.drawable.p6_19, R.drawable.p6_20,
 		R.drawable.p6_21,  R.drawable.p6_22,  R.drawable.p6_23,  R.drawable.p6_24 },
 		
 		{R.drawable.p7_1,  R.drawable.p7_2,  R.drawable.p7_3,  R.drawable.p7_4, R.drawable.p7_5,
 		R.drawable.p7_6,  R.drawable.p7_7,  R.drawable.p7_8,  R.drawable.p7_9, R.drawable.p7_10,
 		R.drawable.p7_11,  R.drawable.p7_12,  R.drawable.p7_13,  R.drawable.p7_14, R.drawable.p7_15,
 		R.drawable.p7_16,  R.drawable.p7_17,  R.drawable.p7_18,  R.drawable.p7_19, R.drawable.p7_20,
 		R.drawable.p7_21,  R.drawable.p7_22,  R.drawable.p7_23,  R.drawable.p7_24 },
 	
 		{R.drawable.p8_1,  R.drawable.p8_2,  R.drawable.p8_3,  R.drawable.p8_4, R.drawable.p8_5,
 		R.drawable.p8_6,  R.drawable.p8_7,  R.drawable.p8_8,  R.drawable.p8_9, R.drawable.p8_10,
 		R.drawable.p8_11,  R.drawable.p8_12,  R.drawable.p8_13,  R.drawable.p8_14, R.drawable.p8_15,
 		R.drawable.p8_16,  R.drawable.p8_17,  R.drawable.p8_18,  R.drawable.p8_19, R.drawable.p8_20,
 		R.drawable.p8_21,  R.drawable.p8_22,  R.drawable.p8_23,  R.drawable.p8_24 },
 	
 		{R.drawable.p9_1,  R.drawable.p9_2,  R.drawable.p9_3,  R.drawable.p9_4, R.drawable.p9_5,
 		R.drawable.p9_6,  R.drawable.p9_7,  R.drawable.p9_8,  R.drawable.p9_9, R.drawable.p9_10,
 		R.drawable.p9_11,  R.drawable.p9_12,  R.drawable.p9_13,  R.drawable.p9_14, R.drawable.p9_15,
 		R.drawable.p9_16,  R.drawable.p9_17,  R.drawable.p9_18,  R.drawable.p9_19, R.drawable.p9_20,
 		R.drawable.p9_21,  R.drawable.p9_22,  R.drawable.p9_23,  R.drawable.p9_24 },
 	
 		{R.drawable.p10_1,  R.drawable.p10_2,  R.drawable.p10_3,  R.drawable.p10_4, R.drawable.p10_5,
 		R.drawable.p10_6,  R.drawable.p10_7,  R.drawable.p10_8,  R.drawable.p10_9, R.drawable.p10_10,
 		R.drawable.p10_11,  R.drawable.p10_12,  R.drawable.p10_13,  R.drawable.p10_14, R.drawable.p10_15,
 		R.drawable.p10_16,  R.drawable.p10_17,  R.drawable.p10_18,  R.drawable.p10_19, R.drawable.p10_20,
 		R.drawable.p10_21,  R.drawable.p10_22,  R.drawable.p10_23,  R.drawable.p10_24 },
 	
 		{R.drawable.p11_1,  R.drawable.p11_2,  R.drawable.p11_3,  R.drawable.p11_4, R.drawable.p11_5,
 		R.drawable.p11_6,  R.drawable.p11_7,  R.drawable.p11_8,  R.drawable.p11_9, R.drawable.p11_10,
 		R.drawable.p11_11,  R.drawable.p11_12,  R.drawable.p11_13,  R.drawable.p11_14, R.drawable.p11_15,
 		R.drawable.p11_16,  R.drawable.p11_17,  R.drawable.p11_18,  R.drawable.p11_19, R.drawable.p11_20,
 		R.drawable.p11_21,  R.drawable.p11_22,  R.drawable.p11_23,  R.drawable.p11_24 },
 	
 		{R.drawable.p12_1,  R.drawable.p12_2,  R.drawable.p12_3,  R.drawable.p12_4, R.drawable.p12_5,
 		R.drawable.p12_6,  R.drawable.p12_7,  R.drawable.p12_8,  R.drawable.p12_9, R.drawable.p12_10,
 		R.drawable.p12_11,  R.drawable.p12_12,  R.drawable.p12_13,  R.drawable.p12_14, R.drawable.p12_15,
 		R.drawable.p12_16,  R.drawable.p12_17,  R.drawable.p12_18,  R.drawable.p12_19, R.drawable.p12_20,
 		R.drawable.p12_21,  R.drawable.p12_22,  R.drawable.p12_23,  R.drawable.p12_24 },
 		
 		{R.drawable.p13_1,  R.drawable.p13_2,  R.drawable.p13_3,  R.drawable.p13_4, R.drawable.p13_5,
 		R.drawable.p13_6,  R.drawable.p13_7,  R.drawable.p13_8,  R.drawable.p13_9, R.drawable.p13_10,
 		R.drawable.p13_11,  R.drawable.p13_12,  R.drawable.p13_13,  R.drawable.p13_14, R.drawable.p13_15,
 		R.drawable.p13_16,  R.drawable.p13_17,  R.drawable.p13_18,  R.drawable.p13_19, R.drawable.p13_20,
 		R.drawable.p13_21,  R.drawable.p13_22,  R.drawable.p13_23,  R.drawable.p13_24 } };
}
