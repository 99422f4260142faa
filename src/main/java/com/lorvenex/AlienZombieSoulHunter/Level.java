package com.lorvenex.AlienZombieSoulHunter;

/**
 * The three levels' maps and pieces, indexed by AlienZombieSoulHunter.level. Each map is a 2000 by
 * 2000 square closed by four walls, with one ramp up onto one floating floor 100 high.
 */
public class Level {

	/* x, y, z and the facing in degrees */
	static float[][] starting_positions_xyz = {
		{1000, 19, 400, 0},
		{300, 19, 300, 0},
		{1500, 19, 1500, 180}};

	/* quads of four corners: a wall's corner 0 at its foot and corner 1 above it */
	private static final float[] WALLS_AROUND = {
		0,0,0, 0,300,0, 2000,300,0, 2000,0,0,
		2000,0,0, 2000,300,0, 2000,300,2000, 2000,0,2000,
		2000,0,2000, 2000,300,2000, 0,300,2000, 0,0,2000,
		0,0,2000, 0,300,2000, 0,300,0, 0,0,0};
	static float[][] wall_vertex = {WALLS_AROUND, WALLS_AROUND, WALLS_AROUND};

	/* each ramp rises from 0 to 100 towards its floor: 1 with x, 2 against x, 3 with z */
	static float[][] rampsVertex = {
		{800,0,1200, 1000,100,1200, 1000,100,1400, 800,0,1400},
		{1200,0,600, 1400,0,600, 1400,100,800, 1200,100,800},
		{1200,0,400, 1000,100,400, 1000,100,600, 1200,0,600}};
	static int[][] rampsType = {{1}, {3}, {2}};

	static float[][] floorVertex = {
		{1000,100,1200, 1400,100,1200, 1400,100,1400, 1000,100,1400},
		{1200,100,800, 1400,100,800, 1400,100,1200, 1200,100,1200},
		{600,100,400, 1000,100,400, 1000,100,600, 600,100,600}};

	/* texture ids that Textures loads */
	static int[] groundImageTexture = {90, 91, 92};
	static int[] wallImageTexture = {75, 76, 77};
	static int[] surroundingImage = {43, 43, 43};
	static int[] rampImageTexture = {51, 51, 51};
	static int[] floatingFloorTexture = {6, 6, 6};

	static boolean[] isDeathMatchLevel = {false, false, false};

	/* zombies */
	static float[][] zombieXStartingPosition = {
		{300, 1700, 1700},
		{1700, 300, 1700, 1000},
		{300, 1700, 300, 1000, 1700}};
	static float[][] zombieYStartingPosition = {
		{19, 19, 19},
		{19, 19, 19, 19},
		{19, 19, 19, 19, 19}};
	static float[][] zombieZStartingPosition = {
		{1700, 1700, 300},
		{1700, 1700, 300, 1500},
		{300, 300, 1700, 1000, 1000}};
	static int[][] zombieType = {
		{1, 2, 3},
		{1, 2, 3, 1},
		{3, 2, 1, 2, 1}};
	static float[][] zombieBloodSize = {
		{0, 0, 0},
		{0, 0, 0, 0},
		{0, 0, 0, 0, 0}};

	/* fuel cubes, the last one of each level on its floating floor */
	static float[][] fuelCubeX = {
		{500, 1500, 500, 1500, 1200},
		{600, 300, 1000, 1700, 1300},
		{1500, 1000, 400, 1700, 800}};
	static float[][] fuelCubeY = {
		{19, 19, 19, 19, 100},
		{19, 19, 19, 19, 100},
		{19, 19, 19, 19, 100}};
	static float[][] fuelCubeZ = {
		{500, 500, 1500, 800, 1300},
		{300, 800, 1000, 1000, 1000},
		{1000, 1500, 1000, 1700, 500}};
	static boolean[][] fuelCubeUsed = new boolean[3][5];
	static int[][] fuelCubeRegenerate = new int[3][5];

	/* the five rocket parts: 0 the tank, 1 the body, 2 the nose */
	static int[][] RocketParts = {
		{0, 1, 2, 1, 0},
		{0, 1, 2, 1, 0},
		{0, 1, 2, 1, 0}};
	static float[][] RocketStartingX = {
		{300, 1000, 1700, 300, 600},
		{500, 1500, 1600, 800, 1000},
		{1500, 300, 600, 1200, 1700}};
	static float[][] RocketStartingY = {
		{19, 19, 19, 19, 19},
		{19, 19, 19, 19, 19},
		{19, 19, 19, 19, 19}};
	static float[][] RocketStartingZ = {
		{300, 1700, 1000, 1000, 800},
		{1500, 1500, 600, 1600, 600},
		{300, 1000, 1600, 1200, 600}};
	static float[][] RocketPartsX = new float[3][5];
	static float[][] RocketPartsY = new float[3][5];
	static float[][] RocketPartsZ = new float[3][5];
	static boolean[][] RocketPartsCollected = new boolean[3][5];
	static boolean[][] RocketPartsDelivered = new boolean[3][5];

	static float[] launchPadX = {1000, 600, 1000};
	static float[] launchPadY = {0, 0, 0};
	static float[] launchPadZ = {900, 1000, 1800};

	/* soul cubes are only gathered from the rover, which no level places */
	static float[][] soulCubeX = {{}, {}, {}};
	static float[][] soulCubeZ = {{}, {}, {}};
	static boolean[][] soulCubeCollected = {{}, {}, {}};
	static int[][] soulRegenerate = {{}, {}, {}};
}
