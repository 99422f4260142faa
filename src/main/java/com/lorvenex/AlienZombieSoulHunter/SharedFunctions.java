/*
 * Geometry helpers on the x-z ground plane: distance, box collision, stepping toward a point, and
 * heading angles.
 */
package com.lorvenex.AlienZombieSoulHunter;

public class SharedFunctions {

private double radiansToDegrees = 180.0/Math.PI;	
	
public float CalculateDistance(float x1, float z1,float x2, float z2 )
{
	return (float)Math.sqrt((x2-x1)*(x2-x1)+(z2-z1)*(z2-z1));
}

/**
 * Square test with inclusive edges, where threshold is half the side: x 10 against target 12 with
 * threshold 2 still hits.
 */
public boolean ItemCollision(float x, float z, float target_x, float target_z, float threshold)
{
	if (x>=target_x-threshold)
			if(x<=target_x+threshold)
				if(z>=target_z-threshold)
					if(z<=target_z+threshold)
						return true;
		
	return false;
}

/**
 * The quadrant cases pick an angle whose sine is A/r and cosine is B/r, so subtracting moves one
 * step toward (x2, z2). From (3,4) to (0,0) with increments 1 it returns (2.4, 3.2). The step is
 * not clamped, and equal points step along -z.
 */
public float[] MoveToDistantPoint(float x, float z, float x2, float z2, float increments) {
	
	double result = 0.0;
	double A = (double) x - (double) x2;
	double B = (double) z - (double) z2;
	if (A > 0 && B > 0)
		result = Math.atan(A / B);
	else if (A > 0 && B < 0)
		result = Math.atan((-1 * B) / (A)) + (float) (Math.PI / 2.0);
	else if (A < 0 && B < 0)
		result = Math.atan((-1 * A) / (-1 * B)) + (float) Math.PI;
	else if (A < 0 && B > 0)
		result = Math.atan((B) / (-1 * A)) + (float) (Math.PI * 3.0 / 2.0);
	else if (A == 0 && B > 0)
		result = 0.0;
	else if (A > 0 && B == 0)
		result = (float) (Math.PI / 2.0);
	else if (A == 0 && B < 0)
		result = (float) Math.PI;
	else if (A < 0 && B == 0)
		result = (float) (Math.PI * 3.0 / 2.0);

	float[] xz = new float[2];

	xz[0] = (float) (x - increments * Math.sin(result));
	xz[1] = (float) (z - increments * Math.cos(result));
	return xz;
}

/**
 * The result depends only on the sign of z: 180 when z is above 0, else 0.
 */
public float xperialAngle(float x, float z)
{
	
   if(z>0)
	   return 180.0f;
	  
   return 0.0f;
}

/**
 * The result is in radians. When x equals x2 and z differs, the division gives an infinity, whose
 * arctangent is ±π/2.
 */
public float ArrowAngle(float x, float z, float x2, float z2)
{
	double A = (double) x - (double) x2;
	double B = (double) z - (double) z2;
	double result;
	result = Math.atan(B/(A))+(float) (Math.PI/2.0);
	if(A<0.0)
		result = result+(float) Math.PI;
	return (float)(result);
}

/**
 * Uses the same quadrant mapping as MoveToDistantPoint, scaled to degrees from 0 to 360: a target
 * at larger z on the same x gives 180.
 */
public float AngleToTarget(float x, float z, float x2, float z2)
{
	double result = 0.0;
	double A = (double) x - (double) x2;
	double B = (double) z - (double) z2;
	if (A > 0 && B > 0)
		result = Math.atan(A / B);
	else if (A > 0 && B < 0)
		result = Math.atan((-1 * B) / (A)) + (float) (Math.PI / 2.0);
	else if (A < 0 && B < 0)
		result = Math.atan((-1 * A) / (-1 * B)) + (float) Math.PI;
	else if (A < 0 && B > 0)
		result = Math.atan((B) / (-1 * A)) + (float) (Math.PI * 3.0 / 2.0);
	else if (A == 0 && B > 0)
		result = 0.0;
	else if (A > 0 && B == 0)
		result = (float) (Math.PI / 2.0);
	else if (A == 0 && B < 0)
		result = (float) Math.PI;
	else if (A < 0 && B == 0)
		result = (float) (Math.PI * 3.0 / 2.0);

   
	return (float)(radiansToDegrees*result);
	
	
	}







}
