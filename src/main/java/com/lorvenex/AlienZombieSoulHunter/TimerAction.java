package com.lorvenex.AlienZombieSoulHunter;

import java.util.Random;

public class TimerAction {
	static int motionlessCount = 0; // count for animation when standing still
	static float alienBloodSize = 1; // size of alien blood (when hit)
	 float alienYVelocity = 0.0f; //upwards velocity
	 float piover180 = 0.0174532925f; // to convert degrees to radians
	 int readyForNextFrame = 0; // wait couple of frames before animating character
	 int readyForNextAlienFrame = 0;
	 Random randomObject = new Random();
	 SharedFunctions sharedFunctionsObject = new SharedFunctions();
	 boolean x_collision = false;
	 boolean z_collision = false;
	 boolean standingOnFloor = false;
	 boolean standingOnRamp = false;
	 int bulletSpeed = 50; // how fast your bullets go
	 int fuelCubeValue = 30; // how much fuel you get when collected a fuel cube
	 int fuelCubeMax = 50; // maximum fuel you can have
	 int fuelCubeRegenerateTime = 2000; // how long before fuel cubes reappear when collected
	 int globalWarmingLimit = 90; // how much global warming can afford (is controlled by soul cubes being collected)
	 /**
	  * This starting value is replaced by fuelCubeMax in StartNewLevel.
	  */
	 float vehicleHealth = fuelCubeValue; // rover health
	
	 /**
	 * Controls timed events in the game
	 * 
	 * @param controls variable containing what keys are pressed
	 */
	public void Events(Controls controls) {
		// Any exception inside a tick is dropped and the rest of that tick is skipped.
		try {		
				HandleLevelComplete();  // start the next level when this one is complete
				GameLoop(controls);
		} catch (Exception e) {}
	}
	
	/**
	 * The main game loop. Updates all the game objects and controls them
	 * 
	 * @param controls variable containing what keys are pressed
	 */
	void GameLoop(Controls controls) {
		
		if (!AlienZombieSoulHunter.gamePaused) {
			RocketAllowedToLaunch(); // allowed rocket to launch?
			RocketLaunch(); // launch rocket
			MainGameLoop(controls); // main loop and controlling game objects		
		}
	}
	
	/**
	 * The main game loop. Updates all the game objects and controls them
	 * 
	 * @param controls variable containing what keys are pressed
	 */
	void MainGameLoop(Controls controls) {
		// Updates
		UpdateVariousFlags();
		ReturnToMainMenuWhenGameOver();
		// Nothing moves once the alien's health is 0. Only the flag and game-over timers above
		// keep running.
		if (AlienZombieSoulHunter.alienHealth > 0) {
			
			Zoom(); // zoom in on character when walking to walls
			DeathmatchOver(); // deathmatch stage over?
			UpdateScores();
			AlienBloodSplatter(); // gory blood screen for when hit
			MoveZombies(controls); // ai for all your zombies in the game
			ChangeZombieAnimationFrame(); // animate zombies
			ChangeAlienFrame(controls); // animate alien legs
			PickUpFuelCube(); // pick up fuel cubes
			PickUpSoulCube(); // pick up soul cubes
			PickupRocketParts(); // pick up the rocket parts
			DeliverRocketParts(); // deliver the rocket parts to the launch pad
			RespawnZombie(); // respawn dead zombies when their timer runs out
			Shoot(controls); // shoot weapon
			MoveBullet(controls); // move the bullets
			
			// See if moving forward
			if (controls.forward_back != 0.0f) {				
										
				// work out the proposed position and the point to detect walls at
				float tempYouX = AlienZombieSoulHunter.x;
				float tempYouZ = AlienZombieSoulHunter.z;
				float detectTempYouX = AlienZombieSoulHunter.x;
				float detectTempYouZ = AlienZombieSoulHunter.z;
				// The proposed step is 4 units, but walls are looked for 30 units ahead. The alien
				// stops short of a wall instead of reaching its surface.
				tempYouX -= ( (Math.sin(AlienZombieSoulHunter.angleInRadians) * controls.forward_back) * 4);
				tempYouZ += ( (Math.cos(AlienZombieSoulHunter.angleInRadians) * controls.forward_back) * 4);
				detectTempYouX -= ( (Math.sin(AlienZombieSoulHunter.angleInRadians) * controls.forward_back) * 30);
				detectTempYouZ += ( (Math.cos(AlienZombieSoulHunter.angleInRadians) * controls.forward_back) * 30);
				
				
				// also check if walking into a wall (x and z axis's)
				// zombieNo and Alien is header variables, not important for this (they are used for zombie collision detection
				WallCollision(tempYouX,AlienZombieSoulHunter.z,detectTempYouX,AlienZombieSoulHunter.z,AlienZombieSoulHunter.x,19+AlienZombieSoulHunter.y,AlienZombieSoulHunter.z,true,0,controls);
				WallCollision(AlienZombieSoulHunter.x,tempYouZ,AlienZombieSoulHunter.x,detectTempYouZ,AlienZombieSoulHunter.x,AlienZombieSoulHunter.y+19,AlienZombieSoulHunter.z,true,0,controls);
			}
						
			// walk on the floors
			// zombieNo and Alien is header variables, not important for this (they are used for zombie collision detection
		    WalkOnFloors(AlienZombieSoulHunter.x, AlienZombieSoulHunter.z,true,0);	
			
			// Walk on the ramps
			// zombieNo and Alien is header variables, not important for this (they are used for zombie collision detection
			ClimbRamps(AlienZombieSoulHunter.x, AlienZombieSoulHunter.z,true,0);
									
			// Move the alien, rover (if applicable)
			MoveAlienAndRover(x_collision,z_collision);		
			
			// Rotate the view
			RotateView(controls);	
							
			// Apply gravity			
			Gravity();		
		}
	}

	/**
	 * Checks the line from the current position to the detect point against every wall and
	 * moves the alien or zombie to the proposed position on each axis that is not blocked
	 * 
	 * @param proposedX x coordinate to move to
	 * @param proposedZ z coordinate to move to
	 * @param detectX x coordinate of the point to check up to
	 * @param detectZ z coordinate of the point to check up to
	 * @param oldX current x coordinate
	 * @param oldY current y coordinate
	 * @param oldZ current z coordinate
	 * @param alien true when moving the alien, false when moving a zombie
	 * @param whichZombie the zombie being moved
	 * @param controls variable containing what keys are pressed
	 */
	void WallCollision(float proposedX, float  proposedZ, float detectX, float detectZ, float oldX, float oldY, float oldZ, boolean alien, int whichZombie,Controls controls) {
		
		boolean xCollision = false;
		boolean zCollision = false;
		
		// check the various x,y polygons
		for (int r = 0; r < Level.wall_vertex[AlienZombieSoulHunter.level].length/12;r++) {			
			
			float wallX1 = Level.wall_vertex[AlienZombieSoulHunter.level][r*12+0];
			float wallX2 = Level.wall_vertex[AlienZombieSoulHunter.level][r*12+6];
			float wallZ1 = Level.wall_vertex[AlienZombieSoulHunter.level][r*12+2];
			float wallZ2 = Level.wall_vertex[AlienZombieSoulHunter.level][r*12+8]; 
			float wallY1 = Level.wall_vertex[AlienZombieSoulHunter.level][r*12+1];
			float wallY2 = Level.wall_vertex[AlienZombieSoulHunter.level][r*12+4]; 
			
			 // determinant
			
			
			float x12 = wallX1 - wallX2;
			float x34 = oldX - detectX;
			float z12 = wallZ1 - wallZ2;
			float z34 = oldZ - detectZ;
			// The wall and the movement ray are treated as two infinite lines and crossed with the
			// 2x2 determinant. A zero determinant means the lines are parallel, and that wall is
			// skipped. For a wall from (0,0) to (10,0) and a ray from (5,-5) to (5,5): x12=-10,
			// z12=0, x34=0, z34=-10, and the determinant is 100.
			float determinant = 	x12*z34 - z12*x34;
			float absDeterminant = determinant;
			if (absDeterminant < 0) {
				absDeterminant = absDeterminant * (-1);
			}
			
			if (absDeterminant > 0) {
				float wallOffset = wallX1*wallZ2 - wallZ1*wallX2;
				float rayOffset = oldX*detectZ - oldZ*detectX;
							
				// Continuing that example, wallOffset is 0 and rayOffset is 50, so the crossing
				// point is x = (0*0 - 50*-10)/100 = 5 and the second coordinate is 0, which gives
				// (5,0).
				float intersectionX = (wallOffset*x34 - rayOffset*x12)/determinant;
				// Despite its name, intersectionY holds the z coordinate of the crossing point,
				// because the test works in the x/z ground plane.
				float intersectionY = (wallOffset*z34 - rayOffset*z12)/determinant;
				
				// determine minimum and maximum x and z
				float minWallX = wallX1;
				float minWallZ = wallZ1;
				float maxWallX = wallX2;
				float maxWallZ = wallZ2;
				if (wallX1 > wallX2) {
					minWallX = wallX2;
					maxWallX = wallX1;					
				}
				if (wallZ1 > wallZ2) {
					minWallZ = wallZ2;
					maxWallZ = wallZ1;					
				}
								
				// see if intersection is between line 1 vertices
				if (intersectionX >= minWallX-2 && intersectionX <= maxWallX+2 && intersectionY >= minWallZ-2 && intersectionY <= maxWallZ+2) {
					
					// it is on Line 1 so see it intersects between point 3 and 4
					if (detectX > oldX) {
						// The height test needs wallY1 <= wallY2 in the level data. If the two are
						// stored the other way round, the wall never blocks anything.
						if (intersectionX >= oldX && intersectionX <= detectX && oldY >= wallY1 && oldY <= wallY2) {
							xCollision = true;							
						}
					} else {
						// check if intersection point intersects between 3 and 4
						if (intersectionX >= detectX && intersectionX <= oldX && oldY >= wallY1 && oldY <= wallY2) {
							xCollision = true;
						}
					}	
					
					// The x and z results are worked out separately. A call that only moves on one
					// axis can therefore still set the other flag from the same crossing.
					if (detectZ > oldZ) {
						if (intersectionY >= oldZ && intersectionY <= detectZ && oldY >= wallY1 && oldY <= wallY2) {
							zCollision = true;							
						}
					} else {
						// check if intersection point intersects between 3 and 4
						if (intersectionY >= detectZ && intersectionY <= oldZ && oldY >= wallY1 && oldY <= wallY2) {
							zCollision = true;
						}
					}
					
					// break out ?
					if (xCollision && zCollision) {
						// Once both axes are blocked nothing further can change, so the rest of
						// the walls are not checked.
						break;
					}
								
				}
		 	}
		}
		
		// are we updating you, or the enemy?
		if (!xCollision) { 
			if (alien) {
				AlienZombieSoulHunter.x = proposedX;
			} else {
				AlienZombieSoulHunter.zombieX[whichZombie] = proposedX; // zombie
			}
		}
		if (!zCollision) {
			if (alien) {
				AlienZombieSoulHunter.z = proposedZ;
			} else {
				AlienZombieSoulHunter.zombieZ[whichZombie] = proposedZ; // zombie
			}
		}
		
		// The alien is checked by two calls per frame, one per axis, and each call resets zoom.
		// The flag that remains is therefore the one from the later, z-axis call.
		if (alien) {
			AlienZombieSoulHunter.zoom = false;
			if (zCollision || xCollision) {
				AlienZombieSoulHunter.zoom = true;
			}
		}
	}
	
	/**
	 * Checks to see if the deathmatch levels are over
	 */
	void DeathmatchOver() {
		
		// see if deathmatch stage is over?
		if (Level.isDeathMatchLevel[AlienZombieSoulHunter.level] && AlienZombieSoulHunter.scoreObject.ShowScore(0) > 50) {
			if (!AlienZombieSoulHunter.levelComplete) {
				AlienZombieSoulHunter.levelComplete = true;
				AlienZombieSoulHunter.countDownToNextLevel = 500;
			}
		}
	}
	
	/**
	 * Apply's gravity to the alien and zombies
	 */
	void Gravity() {
		// While the rocket launches, gravity is skipped entirely so the pad ride is not disturbed.
		if (!AlienZombieSoulHunter.rocketLaunch) {
			// Apply gravity to you
			if (!standingOnFloor && !standingOnRamp && AlienZombieSoulHunter.y > 19) {
				 // Velocity drops by 1 each airborne frame. Starting at y=100, y goes 99, 97, 94,
				 // 90 and so on until it is clamped at 19, which is used throughout as ground
				 // level for the feet.
				 alienYVelocity -= 1;
				AlienZombieSoulHunter.y += alienYVelocity;
				if (AlienZombieSoulHunter.y < 19) {
					 AlienZombieSoulHunter.y = 19;
				}
				// The camera height is kept as -(y+71) so it follows every change of y.
				AlienZombieSoulHunter.heightAboveSceneWithCharacter = (int)-(AlienZombieSoulHunter.y + 71);
				
			} else {
				 alienYVelocity = 0;	
			}	
			
			// Apply gravity to all the zombies, not on floors, not on ramps, not on scenery
			for (int no=0;no < AlienZombieSoulHunter.zombieY.length;no++) {
				if (!AlienZombieSoulHunter.zombieStandingOnFloor[no] && !AlienZombieSoulHunter.zombieStandingOnRamp[no] && !AlienZombieSoulHunter.zombieStandingOnScenery[no] && AlienZombieSoulHunter.zombieY[no] > 19) {
					 // Zombies fall at a fixed 5 units per frame with no velocity build-up.
					 AlienZombieSoulHunter.zombieY[no] -= 5;
				}
			}	
		}
	}
	
    /**
	 * Start new level, setup all the variables, positions etc.
	 */
	void StartNewLevel() {
		// Zombie respawn runs first. Health and positions are then set again from the level tables
		// below, so those values take precedence.
		RespawnZombie(); // respawn all the zombies
		
		AlienZombieSoulHunter.rocketLaunch = false; // flag to determine if rocket is launching 
		AlienZombieSoulHunter.heightAboveLaunchPad = 0; // how far above launch pad we are
		AlienZombieSoulHunter.statusMessageSoulCubeSeen = false;
		AlienZombieSoulHunter.timerShowRoverFoundMessage = 0; // show the rover found dialog timer
		// Rover fuel starts each level at fuelCubeMax, 50, not at the 30 the field was first
		// given.
		vehicleHealth = fuelCubeMax; // set rover health
		AlienZombieSoulHunter.fuelCubesCollected = 0; // amount of fuel cubes you have collected
		AlienZombieSoulHunter.alienHealth = 100; // alien health
		AlienZombieSoulHunter.timeOutAfterGameOver = 800; // timer to return the main menu
		AlienZombieSoulHunter.timeOutAfterLevelOver = 800; // timer to display dialog
		AlienZombieSoulHunter.timerDisplaySoulCollected = 0;
		AlienZombieSoulHunter.distanceBehindCharacter = 150; // how far behind alien camera is 	
		
		for (int r = 0;r < Level.RocketParts[AlienZombieSoulHunter.level].length;r++) {
			Level.RocketPartsX[AlienZombieSoulHunter.level][r] = Level.RocketStartingX[AlienZombieSoulHunter.level][r];
			Level.RocketPartsY[AlienZombieSoulHunter.level][r] = Level.RocketStartingY[AlienZombieSoulHunter.level][r];
			Level.RocketPartsZ[AlienZombieSoulHunter.level][r] = Level.RocketStartingZ[AlienZombieSoulHunter.level][r];
			Level.RocketPartsCollected[AlienZombieSoulHunter.level][r] = false;
			Level.RocketPartsDelivered[AlienZombieSoulHunter.level][r] = false;
		}
		
		// collected fuel cubes level
		for (int f = 0;f < Level.fuelCubeX[AlienZombieSoulHunter.level].length;f++) {
			Level.fuelCubeUsed[AlienZombieSoulHunter.level][f] = false;			
		}
		
		// back to the starting position
		AlienZombieSoulHunter.x = Level.starting_positions_xyz[AlienZombieSoulHunter.level][0];
		AlienZombieSoulHunter.z = Level.starting_positions_xyz[AlienZombieSoulHunter.level][2];
		AlienZombieSoulHunter.y = Level.starting_positions_xyz[AlienZombieSoulHunter.level][1];
		AlienZombieSoulHunter.angleInDegrees = Level.starting_positions_xyz[AlienZombieSoulHunter.level][3]; // what angle we're facing
		// The parked rover is placed at -9999, far from any point the alien can reach, until it is
		// first driven.
		AlienZombieSoulHunter.parkedRoverX = -9999;
		AlienZombieSoulHunter.parkedRoverZ = -9999;
		AlienZombieSoulHunter.heightAboveSceneWithCharacter = (int)-(AlienZombieSoulHunter.y + 71);
		// The radians are recomputed from the starting degrees, because movement and rotation read
		// the radian value.
		AlienZombieSoulHunter.angleInRadians = AlienZombieSoulHunter.angleInDegrees * piover180;
		AlienZombieSoulHunter.alienX = AlienZombieSoulHunter.x;
		AlienZombieSoulHunter.alienZ = AlienZombieSoulHunter.z;	
		AlienZombieSoulHunter.alienActive = true; // true if Alien or parked, false if alien is in the car
		AlienZombieSoulHunter.score = 0;
		AlienZombieSoulHunter.globalWarming = 100;
		AlienZombieSoulHunter.amountAmmunition = AlienZombieSoulHunter.amountAmmunitionWeapon3; // ammunition left for current weapon
		AlienZombieSoulHunter.vehicleHealthScoreObject.SetScoreToValue((int)vehicleHealth); //update score screen
		AlienZombieSoulHunter.alienHealthScoreObject.SetScoreToValue((int)AlienZombieSoulHunter.alienHealth); //update score screen
		AlienZombieSoulHunter.scoreObject.SetScoreToValue(AlienZombieSoulHunter.score); //update score screen
		AlienZombieSoulHunter.globalWarmingObject.SetScoreToValue(AlienZombieSoulHunter.globalWarming); //update score screen
		
		// restart all the zombies
		for (int hh=0;hh < Level.zombieXStartingPosition[AlienZombieSoulHunter.level].length;hh++) {
			AlienZombieSoulHunter.zombieHealth[hh] = AlienZombieSoulHunter.humanStartingHealth[hh];
			AlienZombieSoulHunter.zombieX[hh] = Level.zombieXStartingPosition[AlienZombieSoulHunter.level][hh];
			AlienZombieSoulHunter.zombieY[hh] = Level.zombieYStartingPosition[AlienZombieSoulHunter.level][hh];
			AlienZombieSoulHunter.zombieZ[hh] = Level.zombieZStartingPosition[AlienZombieSoulHunter.level][hh];
		}
		
		// hide certain flags
		AlienZombieSoulHunter.displayGoCollectRoverMessage = false;		
		AlienZombieSoulHunter.gamePaused = false;
	}

	/**
	 * Start a new level
	 */
	void HandleLevelComplete() {
		// go back to level choice
		if (AlienZombieSoulHunter.levelComplete && AlienZombieSoulHunter.countDownToNextLevel <= 0) {
			AlienZombieSoulHunter.levelComplete = false;
			StartNewLevel(); // put things back to nothing
			AlienZombieSoulHunter.gamestate = GameState.LEVEL_CHOOSE;
		}
	}
	
	/**
	 * Allows rocket to launch and checks if launched
	 */
	void RocketLaunch() {
		if (AlienZombieSoulHunter.rocketLaunch) {
			AlienZombieSoulHunter.heightAboveLaunchPad++;		
			
			// you're finished!!
			if (AlienZombieSoulHunter.heightAboveLaunchPad > 2000) {
				AlienZombieSoulHunter.levelComplete = true;
				AlienZombieSoulHunter.gamePaused = true;
			}
		}
		
	}
	
	/**
	 * Cause the screen to look blood splattered for a while
	 */
	void AlienBloodSplatter() {
		if (!AlienZombieSoulHunter.rocketLaunch && AlienZombieSoulHunter.alienIsHurt) {			
			alienBloodSize += 0.1f;
			if (alienBloodSize > 5) {
				AlienZombieSoulHunter.alienIsHurt = false;
				alienBloodSize = 0;
			}
		}
	}
	
	/**
	 * Manages rover fuel - shows the empty fuel notification when the rover runs out
	 */
	void MonitorRoverFuel() {
		// see if you've run out of fuel!
		if (vehicleHealth <= 0 && AlienZombieSoulHunter.showEmptyFuelTimer == 0) {
			AlienZombieSoulHunter.showEmptyFuelTimer = 400; // how long to show this message
			AlienZombieSoulHunter.showEmptyFuelMessage = true; // display notification you need fuel
		}
	}
	
	/**
	 * Various flags used to display various messages
	 */
	void UpdateVariousFlags() {
		if (AlienZombieSoulHunter.fuelFoundTimer > 0) {
			AlienZombieSoulHunter.fuelFoundTimer--; // remove show found fuel cube message
		}
		
		// display we need fuel notice
		if (AlienZombieSoulHunter.showEmptyFuelTimer <= 0) {
			AlienZombieSoulHunter.showEmptyFuelMessage = false;
		}

		if (AlienZombieSoulHunter.timerShowRoverFoundMessage > 0) {
			AlienZombieSoulHunter.timerShowRoverFoundMessage--;
		}
		if (AlienZombieSoulHunter.timerShowRoverFoundMessage <= 0) {
			AlienZombieSoulHunter.showRoverFoundMessage = false;
		}
		
		if (AlienZombieSoulHunter.timerDisplaySoulCollected > 0) {
			AlienZombieSoulHunter.timerDisplaySoulCollected--;
		}
		// The soul message is cleared once its timer ends, and after that the status message is
		// marked as seen.
		if (AlienZombieSoulHunter.timerDisplaySoulCollected <= 0 && AlienZombieSoulHunter.displaySoulCollected) {
			AlienZombieSoulHunter.displaySoulCollected = false;
			AlienZombieSoulHunter.statusMessageSoulCubeSeen = true;
		}
		
		if (AlienZombieSoulHunter.junkFoundTimer > 0) {
			AlienZombieSoulHunter.junkFoundTimer--; // remove show found soul cube message
		}
		
		// we haven't found fuel yet
		if (AlienZombieSoulHunter.showEmptyFuelTimer > 1) {
			AlienZombieSoulHunter.showEmptyFuelTimer--;	
		}
	}
	
	/**
	 * Move alien in and out of the car
	 */
	void DecideIfAlienGetsInOutRover() {
		
		// When the fuel runs out the alien is ejected. Eject then runs 50 frames: rising 2 units
		// for 25 and falling for the rest, with y clamped at 19.
		if (vehicleHealth <= 0 && !AlienZombieSoulHunter.alienActive) {
			AlienZombieSoulHunter.alienActive = true; // eject you
			AlienZombieSoulHunter.ejectAlien = true; // part of eject system
			AlienZombieSoulHunter.ejectDistance = 0; // forward movement
		}	
		
		// check if you're running over the parked rover (only when it still has fuel)
		if (AlienZombieSoulHunter.alienX > AlienZombieSoulHunter.parkedRoverX-50 && AlienZombieSoulHunter.alienX < AlienZombieSoulHunter.parkedRoverX+50 && AlienZombieSoulHunter.alienZ > AlienZombieSoulHunter.parkedRoverZ-50 && AlienZombieSoulHunter.alienZ < AlienZombieSoulHunter.parkedRoverZ+50 && AlienZombieSoulHunter.alienActive && vehicleHealth > 0) {
			AlienZombieSoulHunter.jumpInCar = true; // as part of the jumpInto car system
			AlienZombieSoulHunter.alienActive = false;
			AlienZombieSoulHunter.jumpDistance = 0; // jump progress
			AlienZombieSoulHunter.alienX = AlienZombieSoulHunter.parkedRoverX;
			AlienZombieSoulHunter.alienZ = AlienZombieSoulHunter.parkedRoverZ;
		}
	}
	
	/**
	 * Update various scores
	 */
	void UpdateScores() {
		AlienZombieSoulHunter.vehicleHealthScoreObject.SetScoreToValue((int)vehicleHealth);
		AlienZombieSoulHunter.alienHealthScoreObject.SetScoreToValue((int)AlienZombieSoulHunter.alienHealth);
		AlienZombieSoulHunter.scoreObject.SetScoreToValue(AlienZombieSoulHunter.score);
		AlienZombieSoulHunter.globalWarmingObject.SetScoreToValue(AlienZombieSoulHunter.globalWarming);
	}
	
	/**
	 * Return to main menu after game over
	 */
	void ReturnToMainMenuWhenGameOver() {
		// go back to main menu
		if (AlienZombieSoulHunter.alienHealth <= 0 && AlienZombieSoulHunter.timeOutAfterGameOver-- < 0) {
			AlienZombieSoulHunter.damageZombiesDo = 0.5f;
			AlienZombieSoulHunter.gamestate = GameState.MAIN_MENU;
		}
		
		// This countdown runs every frame whether or not the message is showing, and keeps going
		// negative afterwards.
		if (AlienZombieSoulHunter.timeOutAfterLevelOver-- < 0) {
			AlienZombieSoulHunter.displayGoCollectRocketParts = false;
		}
	}
	
	/**
	 * Rotate view left and right
	 * 
	 * @param controls variable containing what keys are pressed
	 */
	void RotateView(Controls controls) {
		float slowRotationValue = 0.175f; // how fast alien rotate
		
		// rotating left/ right
		AlienZombieSoulHunter.angleInRadians -= ((controls.rotate) * piover180 * slowRotationValue);
		
		// The angle wraps by snapping to 0 or 2π rather than by a modulo, so any overshoot past
		// the boundary is dropped.
		if (AlienZombieSoulHunter.angleInRadians > (2*Math.PI)) {
			AlienZombieSoulHunter.angleInRadians = 0.0f;
		} else if (AlienZombieSoulHunter.angleInRadians < 0.0f) {
			 AlienZombieSoulHunter.angleInRadians = (float)(2*Math.PI);
		}
		AlienZombieSoulHunter.angleInDegrees = AlienZombieSoulHunter.angleInRadians / piover180;	
	}
	
	/**
	 * Move the rover and alien when moved
	 */
	void MoveAlienAndRover(boolean x_collision, boolean z_collision) {
		
		if (!x_collision || !z_collision) {
			
			// move the rover and alien wheels
			if (AlienZombieSoulHunter.parkedRoverX != AlienZombieSoulHunter.x && !AlienZombieSoulHunter.alienActive && vehicleHealth > 0) {			
				// Driving costs 0.025 fuel per frame, so a full 50 lasts 2000 frames of movement.
				vehicleHealth -= 0.025f;
				// The rover tilt swings between -10 and +10 at 0.1 a frame, and the alien's tilt
				// between -7 and +7 at 0.3.
				if (AlienZombieSoulHunter.vehicleTiltDirection == 1) {
					AlienZombieSoulHunter.vehicleTilt += 0.1f;
					if (AlienZombieSoulHunter.vehicleTilt > 10.0f) {
						AlienZombieSoulHunter.vehicleTiltDirection = 2;
					}
				} else {
					AlienZombieSoulHunter.vehicleTilt -=0.1f;
					if (AlienZombieSoulHunter.vehicleTilt < -10.0f) {
						AlienZombieSoulHunter.vehicleTiltDirection = 1;
					}	
				}		
			}
			
			// move the alien's legs and feet
			if (AlienZombieSoulHunter.alienX != AlienZombieSoulHunter.x && AlienZombieSoulHunter.alienActive && AlienZombieSoulHunter.alienHealth > 0) {	
				AlienZombieSoulHunter.alienIsMoving = true;
				if (AlienZombieSoulHunter.characterTiltDirection == 1) {
					AlienZombieSoulHunter.characterTilt += 0.3f;
					if (AlienZombieSoulHunter.characterTilt > 7.0f) {
						AlienZombieSoulHunter.characterTiltDirection = 2;
					}
				} else {
					AlienZombieSoulHunter.characterTilt -=0.3f;
					if (AlienZombieSoulHunter.characterTilt < -7.0f) {
						AlienZombieSoulHunter.characterTiltDirection = 1;
					}	
				}	
			}	
						 
			 
			// shuffle everything along now
			AlienZombieSoulHunter.alienX = AlienZombieSoulHunter.x;
			AlienZombieSoulHunter.alienZ = AlienZombieSoulHunter.z;
			if (!AlienZombieSoulHunter.alienActive && vehicleHealth > 0) {
				AlienZombieSoulHunter.parkedRoverX = AlienZombieSoulHunter.x;
				AlienZombieSoulHunter.parkedRoverZ = AlienZombieSoulHunter.z;
			}
		}
		
	}
	
	/**
	 * See if rocket is allowed to launch
	 */
	boolean RocketAllowedToLaunch() {
		
		// count the delivered rocket parts
		int parts = 0;
		for (int r= 0;r < Level.RocketPartsDelivered[AlienZombieSoulHunter.level].length;r++) {
			if (Level.RocketPartsDelivered[AlienZombieSoulHunter.level][r]){
				parts++;
			}
		}
		
		// have delivered all the rocket parts
		if (parts == 5) {
			if (AlienZombieSoulHunter.fuelCubesCollected >= 5) { // collected 5 fuel cubes (and delivered all rocket parts)?
				if ((AlienZombieSoulHunter.x > Level.launchPadX[AlienZombieSoulHunter.level] - 100) && (AlienZombieSoulHunter.x < Level.launchPadX[AlienZombieSoulHunter.level] + 100) && (AlienZombieSoulHunter.y > Level.launchPadY[AlienZombieSoulHunter.level] - 50) && (AlienZombieSoulHunter.y < Level.launchPadY[AlienZombieSoulHunter.level] + 50) && ( AlienZombieSoulHunter.z > Level.launchPadZ[AlienZombieSoulHunter.level] - 100) && (AlienZombieSoulHunter.z < Level.launchPadZ[AlienZombieSoulHunter.level] + 100)) {
						AlienZombieSoulHunter.rocketLaunch = true;
						return true;
				}
			}		
		}
		
		return false;
	}
	
	/**
	 * Deliver collected rocket parts to the launch pad
	 */
	void DeliverRocketParts() {
		// deliver each collected rocket part when at the launch pad
		for (int col2 = 0;col2< Level.RocketPartsCollected[AlienZombieSoulHunter.level].length;col2++) {
			if (Level.RocketPartsCollected[AlienZombieSoulHunter.level][col2]) {
				// This is the same pad box as the launch check, so parts are delivered as soon as
				// they arrive there. A delivered part is set 20 units above the pad.
				if ((AlienZombieSoulHunter.x > Level.launchPadX[AlienZombieSoulHunter.level] - 100) && (AlienZombieSoulHunter.x < Level.launchPadX[AlienZombieSoulHunter.level] + 100) && (AlienZombieSoulHunter.y > Level.launchPadY[AlienZombieSoulHunter.level] - 50) && (AlienZombieSoulHunter.y < Level.launchPadY[AlienZombieSoulHunter.level] + 50) && ( AlienZombieSoulHunter.z > Level.launchPadZ[AlienZombieSoulHunter.level] - 100) && (AlienZombieSoulHunter.z < Level.launchPadZ[AlienZombieSoulHunter.level] + 100)) {
					Level.RocketPartsDelivered[AlienZombieSoulHunter.level][col2] = true;
					Level.RocketPartsX[AlienZombieSoulHunter.level][col2] = Level.launchPadX[AlienZombieSoulHunter.level]; // get delivered
					Level.RocketPartsZ[AlienZombieSoulHunter.level][col2] = Level.launchPadZ[AlienZombieSoulHunter.level];	
					Level.RocketPartsY[AlienZombieSoulHunter.level][col2] = Level.launchPadY[AlienZombieSoulHunter.level] + 20;	
				}
			}
		}
	}
	
	/**
	 * Climb the various ramps
	 * 
	 * @param x where we are
	 * @param z where we are
	 * @param alien true for the alien, false for a zombie
	 * @param whichZombie the zombie being checked
	 */
	void ClimbRamps(float x, float z, boolean alien,  int whichZombie) {
		
		// The alien's flag, and for a zombie its own, are cleared before the scan. An alien call
		// passes index 0 but leaves zombie 0's flag alone.
		standingOnRamp = false;		
		if (!alien) {
			AlienZombieSoulHunter.zombieStandingOnRamp[whichZombie] = false;
		}
		
		// check each ramp
		for (int r=0;r <  Level.rampsVertex[AlienZombieSoulHunter.level].length/12;r++) {
			
			// get min, max X and Z's
			float smallestX = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+0];
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+3] < smallestX) {
				smallestX = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+3];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+6] < smallestX) {
				smallestX = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+6];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+9] < smallestX) {
				smallestX = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+9];
			}
			float largestX = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+0];
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+3] > largestX) {		
				largestX = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+3];		
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+6] > largestX) {		
				largestX = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+6];		
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+9] > largestX) {		
				largestX = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+9];		
			}
			
			float smallestZ = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+2];
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+5] < smallestZ) {
				smallestZ = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+5];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+8] < smallestZ) {
				smallestZ = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+8];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+11] < smallestZ) {
				smallestZ = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+11];
			}
			float largestZ = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+2];
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+5] > largestZ) {
				largestZ = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+5];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+8] > largestZ) {
				largestZ = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+8];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+11] > largestZ) {
				largestZ = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+11];
			}
			
		   // get min, max Y's
			float smallestY = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+1];
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+4] < smallestY) {
				smallestY = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+4];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+7] < smallestY) {
				smallestY = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+7];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+10] < smallestY) {
				smallestY = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+10];
			}
			float largestY = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+1];
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+4] > largestY) {
				largestY = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+4];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+7] > largestY) {
				largestY = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+7];
			}
			if (Level.rampsVertex[AlienZombieSoulHunter.level][r*12+10] > largestY) {
				largestY = Level.rampsVertex[AlienZombieSoulHunter.level][r*12+10];
			}
			
			// see if we ARE on a ramp
			if (x >= smallestX && x <= largestX) {
				if (z >= smallestZ && z <= largestZ) { 
					
					// depending on angle of ramp, calculate the correct Y
					float howFarAlongRamp = 0.0f;		
					float rampLength = 0.0f;
					float rampHeight = largestY - smallestY;	
					
					// depending on which direction ramp is slanted, how far are we along
					if (Level.rampsType[AlienZombieSoulHunter.level][r] == 1) {
						rampLength  = largestX - smallestX;
						howFarAlongRamp = x - smallestX;								 									
					} else if (Level.rampsType[AlienZombieSoulHunter.level][r] == 2) {
						rampLength  = largestX - smallestX;
						howFarAlongRamp = largestX - x;							
					} else if (Level.rampsType[AlienZombieSoulHunter.level][r] == 3) {
						rampLength = largestZ - smallestZ;
						howFarAlongRamp = z - smallestZ;								
					} else if (Level.rampsType[AlienZombieSoulHunter.level][r] == 4) {
						rampLength = largestZ - smallestZ;
						howFarAlongRamp = largestZ - z;
					} 
					
					// the percentage along the ramp we are.
					float percentageAlongRamp = (howFarAlongRamp/rampLength)*100;
					
					// calculate the height above the ground (y) now
					float rampHeightAtThisPoint = ((rampHeight / 100) * percentageAlongRamp) +  smallestY;
					
					// set the Y coordinate
					if (alien) {	
						// The alien is snapped to the ramp only when its feet are within 30 units
						// above the surface, so it can still fall onto a ramp from higher up.
						// Zombies get a 50-unit window.
						if ((AlienZombieSoulHunter.y + 19) > rampHeightAtThisPoint && (AlienZombieSoulHunter.y + 19) < rampHeightAtThisPoint + 30) {
							AlienZombieSoulHunter.y = rampHeightAtThisPoint; // alien's feet
							AlienZombieSoulHunter.heightAboveSceneWithCharacter = -(AlienZombieSoulHunter.y + 71);
							standingOnRamp = true;
							// The first ramp that takes the mover ends the search, so overlapping
							// ramps resolve in array order.
							return;
						}
					} else {
						// zombie is on the ramp
						if ((AlienZombieSoulHunter.zombieY[whichZombie] + 20) > rampHeightAtThisPoint && (AlienZombieSoulHunter.zombieY[whichZombie] + 20) < rampHeightAtThisPoint + 50) {
							AlienZombieSoulHunter.zombieY[whichZombie] = rampHeightAtThisPoint;		
							AlienZombieSoulHunter.zombieStandingOnRamp[whichZombie] = true;
							return;
						}					
					}
				} 
			} 
		}	
	}
	
	/**
	 * When fuel run out, eject alien from the rover
	 */
	void EjectAlienFromRover() {
		// launching out
				if (AlienZombieSoulHunter.ejectAlien) {
					AlienZombieSoulHunter.x += Math.sin(AlienZombieSoulHunter.angleInRadians) * 3.0;
					AlienZombieSoulHunter.z -= Math.cos(AlienZombieSoulHunter.angleInRadians) * 3.0;
					if (AlienZombieSoulHunter.ejectDistance < 25) {
						AlienZombieSoulHunter.y += 2;
					} else {
						AlienZombieSoulHunter.y -= 2;
					}
					if (AlienZombieSoulHunter.y < 19) {
						 AlienZombieSoulHunter.y = 19; 
					}
					AlienZombieSoulHunter.ejectDistance++;
					if (AlienZombieSoulHunter.ejectDistance > 50) {
						AlienZombieSoulHunter.ejectAlien = false;
						AlienZombieSoulHunter.y = 19;
					}  
				}	
	}

	/**
	 * Allows alien and zombie to walk on floors
	 * 
	 * @param x resultant x coordinate
	 * @param z resultant z coordinate
	 * @param alien true for the alien, false for a zombie
	 * @param whichZombie the zombie being checked
	 */
	void WalkOnFloors(float x, float  z, boolean alien, int whichZombie) {		
		
		standingOnFloor = false;
		if (!alien) {
			AlienZombieSoulHunter.zombieStandingOnFloor[whichZombie] = false;
		}
	
		// check the various flat floors
		for (int r = 0; r < Level.floorVertex[AlienZombieSoulHunter.level].length/12;r++) {
			// get min, max X and Z's
			float smallestX = Level.floorVertex[AlienZombieSoulHunter.level][r*12+0];
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+3] < smallestX) {
				smallestX = Level.floorVertex[AlienZombieSoulHunter.level][r*12+3];
			}
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+6] < smallestX) {
				smallestX = Level.floorVertex[AlienZombieSoulHunter.level][r*12+6];
			}
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+9] < smallestX) {
				smallestX = Level.floorVertex[AlienZombieSoulHunter.level][r*12+9];
			}
			float largestX = Level.floorVertex[AlienZombieSoulHunter.level][r*12+0];
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+3] > largestX) {		
				largestX = Level.floorVertex[AlienZombieSoulHunter.level][r*12+3];		
			}
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+6] > largestX) {		
				largestX = Level.floorVertex[AlienZombieSoulHunter.level][r*12+6];		
			}
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+9] > largestX) {		
				largestX = Level.floorVertex[AlienZombieSoulHunter.level][r*12+9];		
			}
			
			float smallestZ = Level.floorVertex[AlienZombieSoulHunter.level][r*12+2];
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+5] < smallestZ) {
				smallestZ = Level.floorVertex[AlienZombieSoulHunter.level][r*12+5];
			}
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+8] < smallestZ) {
				smallestZ = Level.floorVertex[AlienZombieSoulHunter.level][r*12+8];
			}
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+11] < smallestZ) {
				smallestZ = Level.floorVertex[AlienZombieSoulHunter.level][r*12+11];
			}
			float largestZ = Level.floorVertex[AlienZombieSoulHunter.level][r*12+2];
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+5] > largestZ) {
				largestZ = Level.floorVertex[AlienZombieSoulHunter.level][r*12+5];
			}
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+8] > largestZ) {
				largestZ = Level.floorVertex[AlienZombieSoulHunter.level][r*12+8];
			}
			if (Level.floorVertex[AlienZombieSoulHunter.level][r*12+11] > largestZ) {
				largestZ = Level.floorVertex[AlienZombieSoulHunter.level][r*12+11];
			}
			// The floor height comes from vertex 0 alone, so floors are assumed to be flat.
			float floorHeight = Level.floorVertex[AlienZombieSoulHunter.level][r*12+1];
						
			// see if in range of this floor
			if (x > smallestX && x < largestX) {
				if (z > smallestZ && z < largestZ) {
					// stand on the floor
					if (alien) {
						// The feet must be within [floorHeight, floorHeight+30). This only sets
						// the standing flag; y itself is not snapped to the floor.
						if ((AlienZombieSoulHunter.y + 19) >= floorHeight && !(AlienZombieSoulHunter.y + 19 >= floorHeight + 30)) {
							standingOnFloor = true; 
							AlienZombieSoulHunter.heightAboveSceneWithCharacter = (int)-(AlienZombieSoulHunter.y + 71);
							return;
						}
					} else {
						// zombie walking on floors
						if ((AlienZombieSoulHunter.zombieY[whichZombie] + 20) >= floorHeight && !((AlienZombieSoulHunter.zombieY[whichZombie] + 20) >= floorHeight + 30)) {
							AlienZombieSoulHunter.zombieStandingOnFloor[whichZombie] = true; 
							return;
						}
					}			
				} 
			} 
		}		
	}
	
	/**
	 * Picks up a fuel cube if walked over
	 */
	private void PickUpFuelCube() {
		// check fuel cube used or not, if not and walked over it, then it be used
	for (int f = 0;f < Level.fuelCubeUsed[AlienZombieSoulHunter.level].length;f++) {
		 	if (!Level.fuelCubeUsed[AlienZombieSoulHunter.level][f]) {
			if (AlienZombieSoulHunter.x >= Level.fuelCubeX[AlienZombieSoulHunter.level][f] - 40 && AlienZombieSoulHunter.x <= Level.fuelCubeX[AlienZombieSoulHunter.level][f] + 40) {
				if (AlienZombieSoulHunter.y >= Level.fuelCubeY[AlienZombieSoulHunter.level][f] - 50 && AlienZombieSoulHunter.y <= Level.fuelCubeY[AlienZombieSoulHunter.level][f] + 50) {
					if (AlienZombieSoulHunter.z >= Level.fuelCubeZ[AlienZombieSoulHunter.level][f] - 40 && AlienZombieSoulHunter.z <= Level.fuelCubeZ[AlienZombieSoulHunter.level][f] + 40) {				  
						
						// Found fuel cube
						Level.fuelCubeUsed[AlienZombieSoulHunter.level][f] = true; // remove this fuel cube
						AlienZombieSoulHunter.fuelFoundTimer = 400; // how long to show the found message
						AlienZombieSoulHunter.fuelCubesCollected++;
						Level.fuelCubeRegenerate[AlienZombieSoulHunter.level][f] = fuelCubeRegenerateTime; // number of frames before fuel cube regenerates
						
						// collect fuel sound
						try {
							AlienZombieSoulHunter.collectFuelSound.start();
						} catch (Exception e) {}
						
						AlienZombieSoulHunter.showEmptyFuelTimer = 0; // found the fuel cube's
						
                        // The cube adds fuelCubeValue, capped at fuelCubeMax, 50. Collection also
                        // resets the empty-fuel timer to 0, which re-arms the empty-fuel notice.
                        vehicleHealth += fuelCubeValue;
                        if (vehicleHealth > fuelCubeMax) {
                        	vehicleHealth = fuelCubeMax; // no extra fuel available                         
                        } 
					}
				}
			}
		}
	}
	
}
	
	private void PickUpSoulCube() {
		// check soul cube collected or not, if not and driven over it, then collect it
	for (int f = 0;f < Level.soulCubeX[AlienZombieSoulHunter.level].length;f++) {
		 	if (!Level.soulCubeCollected[AlienZombieSoulHunter.level][f]) {
			if (AlienZombieSoulHunter.alienX >= Level.soulCubeX[AlienZombieSoulHunter.level][f] - 60 && AlienZombieSoulHunter.alienX <= Level.soulCubeX[AlienZombieSoulHunter.level][f] + 60) {
				if (AlienZombieSoulHunter.alienZ >= Level.soulCubeZ[AlienZombieSoulHunter.level][f] - 60 && AlienZombieSoulHunter.alienZ <= Level.soulCubeZ[AlienZombieSoulHunter.level][f] + 60) {	
					
					// only counts when the alien is in the rover
					if (!AlienZombieSoulHunter.alienActive) {
						// Found soul cube
						Level.soulCubeCollected[AlienZombieSoulHunter.level][f] = true; // remove this soul cube
						AlienZombieSoulHunter.globalWarming--; 
						AlienZombieSoulHunter.junkFoundTimer = 400; // how long to show the found message
						Level.soulRegenerate[AlienZombieSoulHunter.level][f] = fuelCubeRegenerateTime; // number of frames before soul cube regenerates
						
						// collect soul cube sound
						try {
							AlienZombieSoulHunter.recycledSound.start();
						} catch (Exception e) {}
						
						// globalWarming starts at 100, so the rocket-parts prompt shows when it
						// reaches 89, on the 11th soul cube. Every other cube shows the normal
						// message for 200 frames.
						if (AlienZombieSoulHunter.globalWarming == globalWarmingLimit - 1) {
							AlienZombieSoulHunter.displayGoCollectRocketParts = true;  // display go find all those rocket parts
							AlienZombieSoulHunter.timeOutAfterLevelOver = 500; // how long to show it
						} else {
							AlienZombieSoulHunter.displaySoulCollected = true;
							AlienZombieSoulHunter.timerDisplaySoulCollected = 200;
						}
					}
				}
			}
		} else {
			// regenerate after a period of time
			if (Level.soulRegenerate[AlienZombieSoulHunter.level][f] <= 0) {
				Level.soulCubeCollected[AlienZombieSoulHunter.level][f] = false;
			} else {
				Level.soulRegenerate[AlienZombieSoulHunter.level][f]--;
			}
		}
	}	
}
	
	private void PickupRocketParts() {
	for (int f = 0;f <  Level.RocketParts[AlienZombieSoulHunter.level].length;f++) {
		 	if (!Level.RocketPartsCollected[AlienZombieSoulHunter.level][f]) {
			if (AlienZombieSoulHunter.alienX >=  Level.RocketPartsX[AlienZombieSoulHunter.level][f] - 60 && AlienZombieSoulHunter.alienX <=  Level.RocketPartsX[AlienZombieSoulHunter.level][f] + 60) {
				if (AlienZombieSoulHunter.y >=  Level.RocketPartsY[AlienZombieSoulHunter.level][f] - 60 && AlienZombieSoulHunter.y <=  Level.RocketPartsY[AlienZombieSoulHunter.level][f] + 60) {
					if (AlienZombieSoulHunter.alienZ >=  Level.RocketPartsZ[AlienZombieSoulHunter.level][f] - 60 && AlienZombieSoulHunter.alienZ <=  Level.RocketPartsZ[AlienZombieSoulHunter.level][f] + 60) {				  
						
						 Level.RocketPartsCollected[AlienZombieSoulHunter.level][f] = true; // pick up this rocket part
					
						
						// collect rocket part sound
						try {
							AlienZombieSoulHunter.recycledSound.start();
						} catch (Exception e) {}
						}
					}
				} 
			} 
		}	
	 }
	
	
	/**
	 * Checks if the triggerpulled flag is set. If it is fire the weapon.
	 * 
	 * @param controls variable containing what keys are pressed
	 */
    private void Shoot(Controls controls) {
	
	   
	   if (AlienZombieSoulHunter.timeTilNextRelease > 0) {
		   AlienZombieSoulHunter.timeTilNextRelease--;
	   }
	   
	   if (AlienZombieSoulHunter.amountAmmunition <= 0) {
	 	// wait for a bit until it has reloaded				
			if (AlienZombieSoulHunter.reloadTime > 0) {
				AlienZombieSoulHunter.reloadTime--;
			} else {
				
				// reload nicely
				if (AlienZombieSoulHunter.whichWeapon == 2) {
					AlienZombieSoulHunter.amountAmmunition = AlienZombieSoulHunter.amountAmmunitionWeapon2;
				} else if (AlienZombieSoulHunter.whichWeapon == 3) {
					AlienZombieSoulHunter.amountAmmunition = AlienZombieSoulHunter.amountAmmunitionWeapon3;
				}
			}
	   }		   
	   
	   // weapon swing
	   if (AlienZombieSoulHunter.whichWeapon == 1 && AlienZombieSoulHunter.swordSwinging) {
		   
		   // reloaded?
		    if (AlienZombieSoulHunter.reloadTime > 0) {
				AlienZombieSoulHunter.reloadTime--;
			}
	
			AlienZombieSoulHunter.weaponSwing += 6;
			if (AlienZombieSoulHunter.weaponSwing > 360) {
				AlienZombieSoulHunter.weaponSwing = 0;
			}
		    
		    // swing finished
		    if (AlienZombieSoulHunter.weaponSwing > 90 && AlienZombieSoulHunter.weaponSwing < 120) {
		    	 AlienZombieSoulHunter.swordSwinging = false;   	
		    	 AlienZombieSoulHunter.triggerPulled = false;
		    	 // Parking the value at 270 means the next swing starts from the same pose.
		    	 AlienZombieSoulHunter.weaponSwing = 270;
		    }
		    
		    // all zombies around, punch them out
		    for (int no=0;no < Level.zombieXStartingPosition[AlienZombieSoulHunter.level].length;no++) {
		    		
		    		// was zombie hit
		    		 if ((AlienZombieSoulHunter.x > AlienZombieSoulHunter.zombieX[no]-30 && AlienZombieSoulHunter.x < AlienZombieSoulHunter.zombieX[no]+30) && (AlienZombieSoulHunter.y > AlienZombieSoulHunter.zombieY[no]-50  && AlienZombieSoulHunter.y < AlienZombieSoulHunter.zombieY[no]+50) && (AlienZombieSoulHunter.z > AlienZombieSoulHunter.zombieZ[no]-30 && AlienZombieSoulHunter.z < AlienZombieSoulHunter.zombieZ[no]+30 && AlienZombieSoulHunter.zombieHealth[no] > 0)) {
		    				 // A kill also resets bullet slot 0 to the alien so that bullet stops
		    				 // moving.
		    				 AlienZombieSoulHunter.bulletInUse[0] = false;
		    				 AlienZombieSoulHunter.zombieSpinningDistance[no] = 1; // kill
		    				 AlienZombieSoulHunter.zombieSpinningAngle[no] = 0.0f;
		    				 AlienZombieSoulHunter.bulletX[0] = AlienZombieSoulHunter.alienX;
							 AlienZombieSoulHunter.bulletY[0] = AlienZombieSoulHunter.y; // remove bullets wandering around!!!
							 AlienZombieSoulHunter.bulletZ[0] = AlienZombieSoulHunter.alienZ;
		    				 AlienZombieSoulHunter.score++;
		    				 
		    				 // make blood splat
		    				 if (Level.zombieBloodSize[AlienZombieSoulHunter.level][no] < 1) {
		    					 Level.zombieBloodSize[AlienZombieSoulHunter.level][no] = 1;
		    				 }
		    				 
		    				 try {
		    					 AlienZombieSoulHunter.zombiescumSound.start();
		    				 } catch (Exception e) {}
		    				 
		    				 // A sword swing kills at most one zombie per frame.
		    				 break;
		    			 }
		    }	    	
		   
	   }
	   
	   // if trigger is pulled, shoot!
	   if (AlienZombieSoulHunter.triggerPulled) {
		   
		   if (AlienZombieSoulHunter.whichWeapon == 1 && !AlienZombieSoulHunter.swordSwinging) {   	
			    AlienZombieSoulHunter.swordSwinging = true;
			    AlienZombieSoulHunter.weaponSwing = 270;
			    
			 // blast sound
				try {
					AlienZombieSoulHunter.blastSound.start();
				} catch (Exception e) {}			   
		   } else if (AlienZombieSoulHunter.whichWeapon == 2) {
  	
				// The shotgun only uses bullet slot 0, so a new shot waits until that bullet is
				// gone.
				for (int b =0;b < 1;b++) {
					if (!AlienZombieSoulHunter.bulletInUse[b] && AlienZombieSoulHunter.timeTilNextRelease <= 0) {
						AlienZombieSoulHunter.bulletX[b] = AlienZombieSoulHunter.alienX;
						AlienZombieSoulHunter.bulletY[b] = AlienZombieSoulHunter.y;
						AlienZombieSoulHunter.bulletZ[b] = AlienZombieSoulHunter.alienZ;
						AlienZombieSoulHunter.bulletDistanceTravelled[b] = 0.0f;
						AlienZombieSoulHunter.bulletInUse[b] = true; // ready to go
						AlienZombieSoulHunter.bulletDirectionTravel[b] = -AlienZombieSoulHunter.angleInRadians;
						AlienZombieSoulHunter.timeTilNextRelease = AlienZombieSoulHunter.weapon2ReleaseSpeed;
						
						// sound
						try {
							AlienZombieSoulHunter.shotgunSound.start();
						} catch (Exception e) {}		
					}
			 	} 	
			 
		   } else if (AlienZombieSoulHunter.whichWeapon == 3){
		
				// spin the gun barrel round a bit more
				AlienZombieSoulHunter.gunBarrelSpin += 10;
				if (AlienZombieSoulHunter.gunBarrelSpin > 360) {
					AlienZombieSoulHunter.gunBarrelSpin = 0;
				}
		
				// out of ammunition, cannot fire!
				if (AlienZombieSoulHunter.amountAmmunition <= 0) {
			 	// wait for a bit until it has reloaded				
					if (AlienZombieSoulHunter.reloadTime > 0) {
						AlienZombieSoulHunter.reloadTime--;
					} else {
						// reload nicely
						AlienZombieSoulHunter.amountAmmunition = AlienZombieSoulHunter.amountAmmunitionWeapon3;
					}
				}
			
				if (AlienZombieSoulHunter.amountAmmunition > 0) {
				// At most one bullet is released per frame. timeTilNextRelease is set on release,
				// so every other free slot fails the check for the rest of the loop.
				for (int b =0;b < 10;b++) {				
					if (!AlienZombieSoulHunter.bulletInUse[b] && AlienZombieSoulHunter.timeTilNextRelease <= 0) {
						AlienZombieSoulHunter.bulletX[b] = AlienZombieSoulHunter.alienX;
						AlienZombieSoulHunter.bulletY[b] = AlienZombieSoulHunter.y;
						AlienZombieSoulHunter.bulletZ[b] = AlienZombieSoulHunter.alienZ;
						AlienZombieSoulHunter.bulletDistanceTravelled[b] = 0.0f;
						AlienZombieSoulHunter.bulletInUse[b] = true; // ready to go
						AlienZombieSoulHunter.bulletDirectionTravel[b] = -AlienZombieSoulHunter.angleInRadians;
						AlienZombieSoulHunter.timeTilNextRelease = AlienZombieSoulHunter.weapon3ReleaseSpeed;
						AlienZombieSoulHunter.amountAmmunition -= 1;
					
						// sound
						try {
							AlienZombieSoulHunter.playershootSound.start();
						} catch (Exception e) {}
					
						// empty gun
						if (AlienZombieSoulHunter.amountAmmunition == 0) {
							// Emptying the gun starts a 500-frame reload. The shared block at the
							// top of Shoot counts it down and refills by weapon type.
							AlienZombieSoulHunter.reloadTime = 500;
						}
					}
				}	
			}
		}
	
	   if (AlienZombieSoulHunter.whichWeapon == 4) {
		
		// wait for a bit until it has reloaded				
		if (AlienZombieSoulHunter.reloadTime <= 0) {
		
			// This swing starts from 230, adds 10 a frame, wraps past 360 and ends between 40 and
			// 100. It then waits 30 frames before the next blast.
			AlienZombieSoulHunter.weaponSwing += 10;
			if (AlienZombieSoulHunter.weaponSwing > 360) {
				AlienZombieSoulHunter.weaponSwing = 0;
			}
			if (AlienZombieSoulHunter.weaponSwing > 40 && AlienZombieSoulHunter.weaponSwing < 100) {
				AlienZombieSoulHunter.weaponSwing = 230;
				AlienZombieSoulHunter.reloadTime = 30;    
				AlienZombieSoulHunter.triggerPulled = false;
				}
		
			// blast sound
			try {
				AlienZombieSoulHunter.blastSound.start();
			} catch (Exception e) {}
		
			// blast the first zombie in range
			for (int no=0;no <  Level.zombieXStartingPosition[AlienZombieSoulHunter.level].length;no++) {		
				// is zombie in range -hit!?!
				if ((AlienZombieSoulHunter.x >  AlienZombieSoulHunter.zombieX[no]-100 &&  AlienZombieSoulHunter.x < AlienZombieSoulHunter.zombieX[no]+100) && (AlienZombieSoulHunter.y > AlienZombieSoulHunter.zombieY[no]-100 &&  AlienZombieSoulHunter.y < AlienZombieSoulHunter.zombieY[no]+100) && (AlienZombieSoulHunter.z > AlienZombieSoulHunter.zombieZ[no]-100 &&  AlienZombieSoulHunter.z < AlienZombieSoulHunter.zombieZ[no]+100) && AlienZombieSoulHunter.zombieHealth[no] > 0) {
					AlienZombieSoulHunter.bulletInUse[0] = false;
					AlienZombieSoulHunter.zombieSpinningDistance[no] = 1; // kill
					AlienZombieSoulHunter.zombieSpinningAngle[no] = 0.0f;
					AlienZombieSoulHunter.bulletX[0] = AlienZombieSoulHunter.alienX;
					AlienZombieSoulHunter.bulletY[0] = AlienZombieSoulHunter.y; // remove bullets wandering around!!!
					AlienZombieSoulHunter.bulletZ[0] = AlienZombieSoulHunter.alienZ;
					AlienZombieSoulHunter.score++;
					
					try {
						AlienZombieSoulHunter.zombiescumSound.start();
					} catch (Exception e) {}
					// Returning here ends Shoot after the first zombie hit, so one blast kills one
					// zombie.
					return;
				}
			 }		 	
		
			} else {
				if (AlienZombieSoulHunter.reloadTime > 0) {
					AlienZombieSoulHunter.reloadTime--;
				}
			}	
		}	
	 }
	}
	
	/**
	 * Alien has collided with the rover
	 */
	void JumpIntoRover() {
		
		// jumping in
		if (AlienZombieSoulHunter.jumpInCar) {
			AlienZombieSoulHunter.showRoverFoundMessage = true;
			AlienZombieSoulHunter.timerShowRoverFoundMessage = 400;
			// The jump rises 2 units a frame for 25 frames, a peak of 50, and then falls. It ends
			// after 50 frames at ground level.
			if (AlienZombieSoulHunter.jumpDistance < 25) {
				AlienZombieSoulHunter.y += 2;
			} else {
				AlienZombieSoulHunter.y -= 2;
			}
			if (AlienZombieSoulHunter.y < 19) {
				 AlienZombieSoulHunter.y = 19; 
			}
			AlienZombieSoulHunter.jumpDistance++;
			if (AlienZombieSoulHunter.jumpDistance > 50) {
				AlienZombieSoulHunter.jumpInCar = false;
				AlienZombieSoulHunter.y = 19;
			}
		}
	}
	
	/**
	 * Move bullets fired
	 * 
	 * @param controls variable containing what keys are pressed
	 */
	void MoveBullet(Controls controls) {
		for (int b=0;b<10;b++) {
		
			if (AlienZombieSoulHunter.bulletInUse[b]) {
			
				AlienZombieSoulHunter.bulletX[b] += Math.sin(AlienZombieSoulHunter.bulletDirectionTravel[b]) * bulletSpeed;
				AlienZombieSoulHunter.bulletZ[b] += Math.cos(AlienZombieSoulHunter.bulletDirectionTravel[b]) * bulletSpeed;
				AlienZombieSoulHunter.bulletDistanceTravelled[b]++;
				// A bullet lives 100 steps of bulletSpeed 50, so its range is 5000 units. It is
				// still tested against zombies on the frame it expires.
				if (AlienZombieSoulHunter.bulletDistanceTravelled[b] > 100) {
					AlienZombieSoulHunter.bulletInUse[b] = false;
				}
			
				// check the bullet against every zombie
				for (int no=0;no < Level.zombieXStartingPosition[AlienZombieSoulHunter.level].length;no++) {	
					//size of bullet
					if ((AlienZombieSoulHunter.bulletX[b] > AlienZombieSoulHunter.zombieX[no]-40 && AlienZombieSoulHunter.bulletX[b] < AlienZombieSoulHunter.zombieX[no]+40) && (AlienZombieSoulHunter.bulletY[b] > AlienZombieSoulHunter.zombieY[no]-40  && AlienZombieSoulHunter.bulletY[b] < AlienZombieSoulHunter.zombieY[no]+40) && (AlienZombieSoulHunter.bulletZ[b] > AlienZombieSoulHunter.zombieZ[no]-40 && AlienZombieSoulHunter.bulletZ[b] < AlienZombieSoulHunter.zombieZ[no]+40 && AlienZombieSoulHunter.zombieHealth[no] > 0)) {
						AlienZombieSoulHunter.bulletInUse[b] = false;
						
						// that hurt! (shot from end of gun)
						if (AlienZombieSoulHunter.whichWeapon == 2) {
							AlienZombieSoulHunter.zombieHealth[no] = 0;
						} else if (AlienZombieSoulHunter.whichWeapon == 3) {
							if (Level.zombieType[AlienZombieSoulHunter.level][no] == 1) {
								AlienZombieSoulHunter.zombieHealth[no] -= 3;
							} else if (Level.zombieType[AlienZombieSoulHunter.level][no] == 2) {
								AlienZombieSoulHunter.zombieHealth[no] -= 2;
							} else {
								AlienZombieSoulHunter.zombieHealth[no] -= 1;
							}
						}			    
					
						// lose some health
						AlienZombieSoulHunter.zombieHurt[no] = true;
						AlienZombieSoulHunter.zombiePain[no] = 1;
						
		    			 // make blood splat
		    			 if (Level.zombieBloodSize[AlienZombieSoulHunter.level][no] < 1) {
		    				 Level.zombieBloodSize[AlienZombieSoulHunter.level][no] = 1;
		    			 }					
																															    
						// knock the zombie back
				 	    float proposedX = AlienZombieSoulHunter.zombieX[no];
						float proposedZ = AlienZombieSoulHunter.zombieZ[no];
						float detectX = AlienZombieSoulHunter.zombieX[no];
						float detectZ = AlienZombieSoulHunter.zombieZ[no];	
						// Knockback pushes 200 units along the zombie's own facing, with walls
						// checked 300 units out, through the same per-axis wall test as walking.
						proposedX += (Math.sin(AlienZombieSoulHunter.zombieAngle[no]*piover180) * 200.0);
						proposedZ += (Math.cos(AlienZombieSoulHunter.zombieAngle[no]*piover180) * 200.0);
						detectX += (Math.sin(AlienZombieSoulHunter.zombieAngle[no]*piover180) * 300.0);
						detectZ += (Math.cos(AlienZombieSoulHunter.zombieAngle[no]*piover180) * 300.0);				    	    
						
						// also check if walking into a wall (x and z axis's)
						// zombieNo and Alien is header variables, not important for this (they are used for zombie collision detection
						WallCollision(proposedX,AlienZombieSoulHunter.zombieZ[no],detectX,AlienZombieSoulHunter.zombieZ[no],AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieY[no],AlienZombieSoulHunter.zombieZ[no],false,no,controls);
						WallCollision(AlienZombieSoulHunter.zombieX[no],proposedZ,AlienZombieSoulHunter.zombieX[no],detectZ,AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieY[no],AlienZombieSoulHunter.zombieZ[no],false,no,controls);
						
						// out of health, kill the zombie
						if (AlienZombieSoulHunter.zombieHealth[no] <= 0) {
														
							AlienZombieSoulHunter.zombieSpinningDistance[no] = 1; // kill
							AlienZombieSoulHunter.zombieSpinningAngle[no] = 0.0f;
							AlienZombieSoulHunter.score++;
							
							// zombie sound
							try {
								AlienZombieSoulHunter.zombiescumSound.start();
							} catch (Exception e) {}
						}
					}
				}
			}
		}
	}
	
    /**
	 * Make zombies re-appear after a while when they've been killed
	 */
	void RespawnZombie() {
		// loop through and respawn all zombies
		for (int no=0;no < Level.zombieXStartingPosition[AlienZombieSoulHunter.level].length;no++) {
			
			// reset position and health of zombie when total count goes to 0
			if (AlienZombieSoulHunter.zombieRespawnCounter[no] == 0) {
				AlienZombieSoulHunter.zombieRespawnCounter[no] = -1;
				AlienZombieSoulHunter.zombieHealth[no] = AlienZombieSoulHunter.humanStartingHealth[no]; // turn back from zombie
				AlienZombieSoulHunter.humanSpeed[no] = AlienZombieSoulHunter.zombieSpeed;
				AlienZombieSoulHunter.zombieX[no] = Level.zombieXStartingPosition[AlienZombieSoulHunter.level][no];
				AlienZombieSoulHunter.zombieY[no] = Level.zombieYStartingPosition[AlienZombieSoulHunter.level][no];
				AlienZombieSoulHunter.zombieZ[no] = Level.zombieZStartingPosition[AlienZombieSoulHunter.level][no];
			} else if (AlienZombieSoulHunter.zombieRespawnCounter[no] > 0) {	
				AlienZombieSoulHunter.zombieRespawnCounter[no]--;
			} 
		}	
	}
	
	
	/**
	 * Controls zombies and their interaction in the game
	 * 
	 * @param controls variable containing what keys are pressed
	 */
	void MoveZombies(Controls controls) {
		
		// only move zombies when not blasted off
		if (!AlienZombieSoulHunter.rocketLaunch) {
			
		// loop through each zombie
		for (int no=0;no < Level.zombieXStartingPosition[AlienZombieSoulHunter.level].length;no++) {			
			
			// make blood spurt out!!!
			if (Level.zombieBloodSize[AlienZombieSoulHunter.level][no] >= 1) {
				// Blood size 1 or more means a splat is active. It grows 0.1 per frame, and once
				// it reaches 5, about 40 frames later, it is set to -1, which marks it as idle.
				Level.zombieBloodSize[AlienZombieSoulHunter.level][no] += 0.1f;
			}
			if (Level.zombieBloodSize[AlienZombieSoulHunter.level][no] >= 5) {
				Level.zombieBloodSize[AlienZombieSoulHunter.level][no] = -1;
			}
			
			// Move living zombies
			if (AlienZombieSoulHunter.zombieHealth[no] > 0 || AlienZombieSoulHunter.zombieSpinningDistance[no] > 0) {
					    	
				// get the angle to the target
				float angleToMoveIn = 0.0f; 
							
				if (!AlienZombieSoulHunter.alienActive) {
					angleToMoveIn = sharedFunctionsObject.AngleToTarget(AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieZ[no], AlienZombieSoulHunter.x, AlienZombieSoulHunter.z);
				} else {
					angleToMoveIn = sharedFunctionsObject.AngleToTarget(AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieZ[no], AlienZombieSoulHunter.alienX, AlienZombieSoulHunter.alienZ);
				}
				
				// zombie shot, spinning to his death!!
				if (AlienZombieSoulHunter.zombieSpinningDistance[no] > 0) {
					// spinning!!!
					AlienZombieSoulHunter.zombieSpinningDistance[no]++;
					AlienZombieSoulHunter.zombieSpinningAngle[no] += 20;
					if (AlienZombieSoulHunter.zombieSpinningAngle[no] > 360) {
						AlienZombieSoulHunter.zombieSpinningAngle[no] = 0;
					}
					
					// push the spinning zombie along
					float detectX = AlienZombieSoulHunter.zombieX[no];
					float detectZ = AlienZombieSoulHunter.zombieZ[no];	
					float proposedX = AlienZombieSoulHunter.zombieX[no];
	   			    float proposedZ = AlienZombieSoulHunter.zombieZ[no];						
	   			    
	   				detectX += (Math.sin(piover180 * angleToMoveIn) * 50.0);
	   			    detectZ += (Math.cos(piover180 * angleToMoveIn) * 50.0);	
	   			    
	   			    proposedX += (Math.sin(piover180 * angleToMoveIn) * 25.0);
					proposedZ += (Math.cos(piover180 * angleToMoveIn) * 25.0);
					
					// also check if walking into a wall (x and z axis's)
					// zombieNo and Alien is header variables, not important for this (they are used for zombie collision detection
					WallCollision(proposedX,AlienZombieSoulHunter.zombieZ[no],detectX,AlienZombieSoulHunter.zombieZ[no],AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieY[no],AlienZombieSoulHunter.zombieZ[no],false,no,controls);
					WallCollision(AlienZombieSoulHunter.zombieX[no],proposedZ,AlienZombieSoulHunter.zombieX[no],detectZ,AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieY[no],AlienZombieSoulHunter.zombieZ[no],false,no,controls);

					// restart zombie
					if (AlienZombieSoulHunter.zombieSpinningDistance[no] > 200) {
						AlienZombieSoulHunter.zombieSpinningDistance[no] = 0;	
						if (AlienZombieSoulHunter.level == 0) {
							AlienZombieSoulHunter.zombieRespawnCounter[no] = 1000; // start a-new
						} else {
							AlienZombieSoulHunter.zombieRespawnCounter[no] = 2000;
						}
					}
				
				} else {
				
					// see if you're close to the zombie, then need to attack
					float distanceFromYou = sharedFunctionsObject.CalculateDistance(AlienZombieSoulHunter.zombieX[no], AlienZombieSoulHunter.zombieZ[no], AlienZombieSoulHunter.alienX, AlienZombieSoulHunter.alienZ);
					
					// Zombies only chase within 3000 units of the alien. Further away they turn in
					// place while rocking.
					if (AlienZombieSoulHunter.zombieHealth[no] > 0 && distanceFromYou < 3000) {
					    	// move the zombie
					    	float proposedX = AlienZombieSoulHunter.zombieX[no];
							float proposedZ = AlienZombieSoulHunter.zombieZ[no];
							float detectX = AlienZombieSoulHunter.zombieX[no];
							float detectZ = AlienZombieSoulHunter.zombieZ[no];	
							
						   
						    proposedX -= (Math.sin(piover180	 * angleToMoveIn) * 3.0);
						    proposedZ -= (Math.cos(piover180 * angleToMoveIn) * 3.0);	
						    
						    detectX -= (Math.sin(piover180 * angleToMoveIn) * 20.0);
						    detectZ -= (Math.cos(piover180 * angleToMoveIn) * 20.0);	
						    
						    // check if this zombie collides with another zombie
						    if (!ZombieCollision(detectX,detectZ,no)) {
						    
								// also check if walking into a wall (x and z axis's)
								// zombieNo and Alien is header variables, not important for this (they are used for zombie collision detection
								WallCollision(proposedX,AlienZombieSoulHunter.zombieZ[no],detectX,AlienZombieSoulHunter.zombieZ[no],AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieY[no],AlienZombieSoulHunter.zombieZ[no],false,no,controls);
								WallCollision(AlienZombieSoulHunter.zombieX[no],proposedZ,AlienZombieSoulHunter.zombieX[no],detectZ,AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieY[no],AlienZombieSoulHunter.zombieZ[no],false,no,controls);					    
						    } 
						    
						    // walk like a zombie
							if (AlienZombieSoulHunter.zombieTiltDirection[no] == 1) {
								AlienZombieSoulHunter.zombieTilt[no] += 0.3f;
								if (AlienZombieSoulHunter.zombieTilt[no] > 7.0f) {
									AlienZombieSoulHunter.zombieTiltDirection[no] = 2;
								}
							} else {
								AlienZombieSoulHunter.zombieTilt[no] -=0.3f;
								if (AlienZombieSoulHunter.zombieTilt[no] < -7.0f) {
									AlienZombieSoulHunter.zombieTiltDirection[no] = 1;
								}	
							}				    
					    
					} else {
						if (AlienZombieSoulHunter.zombieTiltDirection[no] == 1) {
							AlienZombieSoulHunter.zombieAngle[no] += 1;
							if (AlienZombieSoulHunter.zombieAngle[no] > 360) {
								AlienZombieSoulHunter.zombieAngle[no] = 0;
							}
							
							AlienZombieSoulHunter.zombieTilt[no] += 0.3f;
							if (AlienZombieSoulHunter.zombieTilt[no] > 7.0f) {
								AlienZombieSoulHunter.zombieTiltDirection[no] = 2;
							}
						} else {
							AlienZombieSoulHunter.zombieAngle[no] += 1;
							if (AlienZombieSoulHunter.zombieAngle[no] > 360) {
								AlienZombieSoulHunter.zombieAngle[no] = 0;
							}
									
							AlienZombieSoulHunter.zombieTilt[no] -=0.3f;
							if (AlienZombieSoulHunter.zombieTilt[no] < -7.0f) {
								AlienZombieSoulHunter.zombieTiltDirection[no] = 1;
							}	
						}				
					}
				}
								
				// The zombie has to come within 40 units of the rover, but only 20 of the alien on
				// foot, to land a hit.
				int howCloseCanGet = 40;
				if (AlienZombieSoulHunter.alienActive) {
					howCloseCanGet = 20; // closer to you if on foot
				}
				 
				// are you next to the person you're chasing???
				if ((AlienZombieSoulHunter.zombieX[no] > AlienZombieSoulHunter.x-howCloseCanGet && AlienZombieSoulHunter.zombieX[no] < AlienZombieSoulHunter.x+howCloseCanGet) && (AlienZombieSoulHunter.zombieZ[no] > AlienZombieSoulHunter.z-howCloseCanGet && AlienZombieSoulHunter.zombieZ[no] < AlienZombieSoulHunter.z+howCloseCanGet) && (AlienZombieSoulHunter.zombieY[no] > AlienZombieSoulHunter.y-howCloseCanGet && AlienZombieSoulHunter.zombieY[no] < AlienZombieSoulHunter.y+howCloseCanGet)) {
					
					if (!AlienZombieSoulHunter.alienActive) {
						
						// damage the rover
						if (vehicleHealth > 0) {
							// Every frame a zombie is in contact, the rover loses 0.5 fuel or the
							// alien loses damageZombiesDo health. Alien health is clamped at 0.
							vehicleHealth -= 0.5f;
						}
												
						// rover hit sound
						try {
							AlienZombieSoulHunter.heybeatchSound.start();
						} catch (Exception e) {}
					} else {	
						
						// don't take too much damage!!
						if (AlienZombieSoulHunter.alienHealth > 0 && !AlienZombieSoulHunter.rocketLaunch) {
							AlienZombieSoulHunter.alienHealth -= AlienZombieSoulHunter.damageZombiesDo; // the more you take away the more you're killed!
							AlienZombieSoulHunter.alienIsHurt = true;
							if (AlienZombieSoulHunter.alienHealth < 0) {
								AlienZombieSoulHunter.alienHealth = 0;
							}
						}
						// zombie eating sound
						try {
							AlienZombieSoulHunter.eatSound.start();
						} catch (Exception e) {}
					}
										
					// bounce the zombie back after the hit
					AlienZombieSoulHunter.zombieX[no] += (Math.sin(piover180 * angleToMoveIn) * 10.0);
					AlienZombieSoulHunter.zombieZ[no] += (Math.cos(piover180 * angleToMoveIn) * 10.0);	
				}				
			
				// The facing is overwritten every frame, including the turning angle used for idle
				// zombies.
				AlienZombieSoulHunter.zombieAngle[no] = angleToMoveIn; // face towards you
				
				// check if on ramp and move along it
				ClimbRamps(AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieZ[no],false, no);
				WalkOnFloors(AlienZombieSoulHunter.zombieX[no],AlienZombieSoulHunter.zombieZ[no],false, no);
		   }   
		}
    }
}
	
	/**
	 * Check for collision with another zombie when trying to move
	 * 
	 * @param detectX x coordinate to check
	 * @param detectZ z coordinate to check
	 * @param thisZombie the one we are testing for, ignored as this is the current one
	 * @return true if another zombie is in the way
	 */
	boolean ZombieCollision(float detectX, float detectZ, int thisZombie) {		
		// check if this detected X/ detected Z is digging into another zombie
		for (int z=0;z < AlienZombieSoulHunter.zombieX.length;z++) {
			// Another zombie blocks if the detect point is within a 60x60 square around it. The
			// moving zombie itself is excluded by index.
			if (detectX > AlienZombieSoulHunter.zombieX[z]-30 && detectX < AlienZombieSoulHunter.zombieX[z]+30 ) {
				if (detectZ > AlienZombieSoulHunter.zombieZ[z]-30 && detectZ < AlienZombieSoulHunter.zombieZ[z]+30) {
				  if (z!= thisZombie) { // don't check for collision with yourself!!
					  return true; // yes it is, quit now
				  }
				}
			}
		}
		
		return false; // no collision with any zombie
	} 
	
	/**
	 * Zoom in on the character when against a wall
	 */
	void Zoom() {
		if (AlienZombieSoulHunter.zoom) {
			// Zoom moves the camera in 10 units a frame while blocked, never closer than 1.
			AlienZombieSoulHunter.distanceBehindCharacter -= 10;
			if (AlienZombieSoulHunter.distanceBehindCharacter < 1) {
				 AlienZombieSoulHunter.distanceBehindCharacter = 1;
			}
		 }
	}
	
	/**
	 * Animate alien legs when moving
	 * 
	 * @param controls variable containing what keys are pressed
	 */
	void ChangeAlienFrame(Controls controls) {
		if (controls.forward_back != 0.0f) {
			// The alien's leg frame advances every 11 frames of forward or back input, cycling
			// through 0 to 3.
			if (readyForNextAlienFrame == 10) {
				if (AlienZombieSoulHunter.alienAnimationFrame > 2) {
					AlienZombieSoulHunter.alienAnimationFrame = 0;
				} else {
					AlienZombieSoulHunter.alienAnimationFrame++;
					AlienZombieSoulHunter.alienAnimationFrame = (AlienZombieSoulHunter.alienAnimationFrame % 4);
				}			
				readyForNextAlienFrame = 0;	
			} else {
				readyForNextAlienFrame++;
			}
		}
	}
	
	/**
	 * Animate zombies
	 */
	void ChangeZombieAnimationFrame() {		
		for (int p=0;p < Level.zombieXStartingPosition[AlienZombieSoulHunter.level].length;p++) {
			// readyForNextFrame is shared by all zombies. It advances once per zombie per frame,
			// so frame steps are spread across zombies rather than given to each in turn.
			if (readyForNextFrame == 10) {
				AlienZombieSoulHunter.zombieAnimationFrame[p]++;
				AlienZombieSoulHunter.zombieAnimationFrame[p] = (AlienZombieSoulHunter.zombieAnimationFrame[p] % 4);
				readyForNextFrame = 0;
			} else {
				readyForNextFrame++;
			}
		}
	}	
}
