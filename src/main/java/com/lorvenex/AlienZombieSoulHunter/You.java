/*
 * Player state is kept in static fields that any class can read and write.
 */
package com.lorvenex.AlienZombieSoulHunter;

public class You {

	/*game-setup*/
	public static float x=1300,y=19;
	public static float targetY=19;
	public static float charcterCameraTarget = -90;
	public static float z=1600;
	public static float angleInDegrees=270;
	/**
	 * This is 3π/2, matching angleInDegrees 270, so change both together.
	 */
	public static float angleInRadians=(float)4.7123889803846896456634303642698;
	public static int health = 15;
	public static boolean your_hurt = false;
	public static int rank=1;
	public static int show_you_hit =0;
}
