package com.lorvenex.AlienZombieSoulHunter;

import static com.lorvenex.AlienZombieSoulHunter.AlienZombieSoulHunter.*;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

//////////////////////////////////////////////////////////
//This class receives objects and renders them to the screen.
//NOTE: Heavily relies on the "Buffers" class.
//////////////////////////////////////////////////////////
public class GamePlayOnDrawFrame {

	static float objectToCollectSpin	=	0f; //makes fuel cubes and soul cubes spin in circles
	
	static float adjuster				=	0.1f;
	float tempalienx,tempz,tempx,tempalienz,tempangle,temproverx,temproverz;
	
	int barrelRotationAngle = 0; //handles barrel rotation for the trinarium
	
	float pauseTilt = 0f;
	
	float alien_wobble=0; //makes alien wobble as he moves
	int wobble_dir=1;
	
	//Used in matching textures to the screen appropriately
	float screenwidth;
	float screenheight;
	float screenratio;
	
	Buffers buf;
	
	//Constructor
	GamePlayOnDrawFrame(int sw, int sh){
		screenwidth = sw;
		screenheight = sh;
		screenratio = screenwidth/screenheight;
		
		//Initialize all the buffers
		buf = new Buffers(screenratio);
	}
	
    void ondrawframe(GL10 gl, SharedFunctions sharedFunctionsObject, Controls controls) {

		//Reset all values to zero
		gl.glLoadIdentity();
		// Depth has to be cleared every frame along with colour, or the depth test would hide
		// geometry behind last frame's depth values.
		gl.glClear(GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_COLOR_BUFFER_BIT);
		
		//Render Sprites being displayed on the Scene
		RenderStatusMessage(gl);//Status Message
		RenderScore(gl);        //Score
		
        //Vertical Camera Slide and Perspective
        gl.glPushMatrix();
		// The order is tilt, pull back, turn, then shift the world by the player position.
		// Changing the order moves the camera around a different pivot.
		gl.glRotatef(-sceneTilt, 1,0,0); //position player on screen 
		gl.glTranslatef(0,0,distanceBehindCharacter); //position camera this far behind the player
		tempangle = angleInRadians;
		// radrotate takes radians, and the same angle is later applied negated to the alien and
		// the rover so they face the camera's heading.
		radrotate(gl, tempangle, 0,1,0); //Gravitate to where the player's eyes are (this changes the target)
		tempx = x;
		tempz = z;
		// x and z are negated to move the world opposite to the player, while the height is added
		// unchanged.
		gl.glTranslatef(-tempx, heightAboveSceneWithCharacter,-tempz); //the camera is higher than the player is
		// The alien position is copied into fields here so RenderAlien, which runs later in this
		// frame, reads the same snapshot.
		tempalienx = alienX;
		tempalienz = alienZ; //camera
		
	  	//Scene Configuration
		gl.glEnable(GL10.GL_NORMALIZE);
 		gl.glEnable(GL10.GL_COLOR_MATERIAL);

	    gl.glEnable(GL10.GL_LIGHT0);
	  	gl.glEnable(GL10.GL_LIGHTING);
	  	//Light starting conditions
	    gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, buf.Light_parameters);
	    gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT, buf.Light_Ambient_parameters);

	    
	    //Render Sprites being displayed on the Scene
	    RenderZombies(gl, sharedFunctionsObject); //Zombies
	    RenderBullet(gl);                         //Bullet
	    RenderFuelCube(gl);                       //Fuel Cubes
		RenderAlien(gl);                          //The Alien
		RenderGround(gl);                         //The Ground
		RenderWater(gl);                          //The Water
		RenderSky(gl);                            //The Sky
		RenderWall(gl);                           //Walls
		RenderRamps(gl);	                      //Ramps, Hills and Stairs
		RenderFloors(gl);	                      //2D Floating Floors
		RenderRocket(gl);	                      //3D Rocket Sprites
 
	    // This pop closes the camera push, so the controls below are drawn in the untransformed
	    // view like the status sprites.
	    gl.glPopMatrix();
	    
	    //////////////////////////////////////////////////////////////////////////////////////////
	   	//Render Joypad and Shooting Control	   	
	    RenderControls(gl, controls);
	    //////////////////////////////////////////////////////////////////////////////////////////
	    
		gl.glDisable(GL10.GL_NORMALIZE);
		gl.glDisable(GL10.GL_COLOR_MATERIAL);
		gl.glDisable(GL10.GL_LIGHT0);
		gl.glDisable(GL10.GL_LIGHTING); 
		
		// Blending is enabled and colour reset to opaque white at the end of the frame. Anything
		// drawn before the next frame's own state changes starts from this state.
		gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_BLEND);
		gl.glColor4f(1.0f, 1.0f,1.0f,1.0f);  //White Opaque		
	}
  
    //////////////////////////////////////////////////////////////
	//RenderControls renders:
    //(1) Move Joypad (static base ring and moveable puck)
    //(2) Firing Button
	/////////////////////////////////////////////////////////////
    private void RenderControls(GL10 gl, Controls controls) {

    	//Push Matrix
    	gl.glPushMatrix();
    	
       	// A small positive z pulls the controls slightly toward the viewer so they are not hidden
       	// by overlay sprites at z = 0.
       	gl.glTranslatef(0.0f, 0.0f, 0.01f); //prevents depth issues
   		gl.glColor4f(1.0f, 1.0f,1.0f,0.5f); 
       	
       	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.vertical_std_vertex);
       	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.std_texture);

		
		//Each one of these is like a RenderJoypad() function *****************************************************************************
       	
       	/////////////////////////////////////
    	//1. Move Joypad
       	/////////////////////////////////////

       	    //Static Base Ring
        	gl.glBindTexture (GL10.GL_TEXTURE_2D, 209);
        	gl.glPushMatrix();
        	// The X centre is negated, so joypad coordinates are mirrored on X relative to GL's
        	// axis. The same negation is used for the puck and the fire button.
        	gl.glTranslatef(-controls.joypad1.centerX, controls.joypad1.centerY, 0);
        	gl.glScalef(controls.joypad1.radius, controls.joypad1.radius, 0);
       		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
        	gl.glPopMatrix();

        	//Moveable touch puck
        	gl.glBindTexture (GL10.GL_TEXTURE_2D, 8);
        	gl.glPushMatrix();
        	gl.glTranslatef(-controls.joypad1.moving_posX, controls.joypad1.moving_posY, 0);
        	// The puck has a fixed size of 0.2, unlike the base ring, which scales with the joypad
        	// radius.
        	gl.glScalef(0.2f, 0.2f, 0);
       		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
        	gl.glPopMatrix();
 
        	/////////////////////////////////////
        	//2. Firing Button
        	/////////////////////////////////////
           	       	         	
        	gl.glBindTexture (GL10.GL_TEXTURE_2D, 13);
       
        	gl.glPushMatrix();
        	gl.glTranslatef(-controls.shoot.centerX, controls.shoot.centerY, 0);

        	// The button is drawn at radius_pressed while triggerPulled is set, giving visual
        	// feedback of the press.
        	if(triggerPulled){
        		gl.glScalef(controls.shoot.radius_pressed, controls.shoot.radius_pressed,0);
        	} else {
        		gl.glScalef(controls.shoot.radius_unpressed, controls.shoot.radius_unpressed,0);
        	}
        	
       		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
        	gl.glPopMatrix();
        	
       	/////////////////////////////////////////
        gl.glPopMatrix();
       	/////////////////////////////////////////
    }

    //////////////////////////////////////////////////////////////////////////////
    // RenderStatusMessage (2D overlay)
    //////////////////////////////////////////////////////////////////////////////
    void RenderStatusMessage(GL10 gl){
    
		// A finished rocket launch wins over the health check, so its notice shows even when
		// alienHealth is also at or below zero.
		if (heightAboveLaunchPad>300 && rocketLaunch) { //Game over, player launched the rocket
	    	gl.glPushMatrix();
	    	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer); //SHOW NOTICE
	    	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.simpleTextureBuffer);
	    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 35);
	    	gl.glTranslatef(0.0f, 0.0f, 0.0f);
        	// Z is scaled to 0 to flatten the quad. The 90 degree X rotation after it turns the
        	// quad to face the screen.
        	gl.glScalef(0.04f, 0.02f, 0.0f); //First value is screen width on the X-Axis
        	gl.glRotatef(90, 1,0,0);
	   		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
	    	gl.glPopMatrix();     	  	    	
		} else { //Game is not over yet
			 if (alienHealth<=0) { // Game Over
			    	gl.glPushMatrix();
			    	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer); //WASTED
			    	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.simpleTextureBuffer);
			    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 4);
			    	gl.glTranslatef(0.0f, 0.0f, 0.0f);
		        	gl.glScalef(0.04f, 0.02f, 0.0f); //first value is screen width on the X-axis
		        	gl.glRotatef(90, 1,0,0);
			   		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
			    	gl.glPopMatrix();     	  	    			 
			 } else  { // No need to show message
				 // This ammo branch is reached only while the game is running and the alien is
				 // alive.
				 if (amountAmmunition<=0) {
					 //Just fired last shot - message blinks while reloading
					 if ( (reloadTime>400) || ( (reloadTime>200) && (reloadTime<300) ) || ( (reloadTime<100) )) {
						// show "out of ammo" message
					    	gl.glPushMatrix();
					    	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer); //should show out of ammo here
					    	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.simpleTextureBuffer);
					    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 47);
					    	gl.glTranslatef(0.0f, 0.4f, 0.0f);
				        	gl.glScalef(0.04f, 0.02f, 0.0f); //first value is the screen width on the X-axis
				        	gl.glRotatef(90, 1,0f,0f);
					   		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
					    	gl.glPopMatrix();     	  	    					 
					 }
				 } else { // no need to show out of ammo message BUT we do need to show ammunition
					 if (whichWeapon != 2){
						 
					 }
					 // The counter draws one icon per started group of 5 rounds. For example, 12
					 // rounds gives 12/5 + 1 = 3 icons, spaced 0.1 apart leftward from x = 1.5.
					 if ( (amountAmmunition>0) && alienActive && ( (whichWeapon == 2) || (whichWeapon == 3) ) ) { //update ammo counter
						 // Integer division truncates, so 1 to 4 rounds still show a single icon.
						 int numberImages = amountAmmunition / 5 + 1;
						 for (int i=0; i<numberImages; i++) {
						      	gl.glPushMatrix();
						      	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer); //should show ammunition
						      	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.simpleTextureBuffer);
						    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 55); 
						      	gl.glTranslatef(1.5f - (i * 0.1f), -0.7f, 0.0f);
					        	gl.glScalef(0.002f, 0.004f, 0.0f); //first value is the screen width on the X-axis
					        	gl.glRotatef(90, 1,0f,0f);
					      		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
						       	gl.glPopMatrix();
						 } //for - displays ammo counter
					 }

					 
				 }	 
			 } 
		} 

    	
    	//Render Health 
    	if ( (alienHealth>0) && (!gamePaused) ) {
	    	gl.glPushMatrix();
	    	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer);
	    	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.simpleTextureBuffer);
	    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 9);
	    	gl.glTranslatef(-1.0f, -0.9f, 0.0f);
        	// The bar width is proportional to health; 4000 health gives an X scale of 1.0, and
        	// 2000 gives 0.5.
        	gl.glScalef(alienHealth/4000f, 0.0025f, 0.0f);
        	gl.glRotatef(90, 1,0,0);
	   		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
	    	gl.glPopMatrix();     	  	
    	}
    	
    	//Render Blood if hurt
    	if (alienIsHurt) {
	    	gl.glPushMatrix();
	    	gl.glColor4f(1.0f, 1.0f,1.0f,1.0f);
	    	gl.glTranslatef(0,-0.5f, 0);
	    	gl.glRotatef(90, 1,0,0);
	    	// The blood overlay grows with TimerAction.alienBloodSize on a 1/100 scale; a size of
	    	// 50 draws at scale 0.5.
	    	gl.glScalef(TimerAction.alienBloodSize/100f,TimerAction.alienBloodSize/100f,TimerAction.alienBloodSize/100f);
	     	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer);
	    	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.simpleTextureBuffer);
	    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 48);
	    	gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
	     	gl.glPopMatrix();   	
    	}
    }
    
    
    //////////////////////////////////////////////////////////////////////////////
    // RenderItemsToCollect = RenderSoulCubes
    //////////////////////////////////////////////////////////////////////////////   
    void RenderItemsToCollect(GL10 gl, float x, float z, int texture){

    	// Only the uncollected cubes of the current level are drawn. An empty level array draws
    	// nothing.
    	for (int col=0; col<Level.soulCubeX[level].length; col++) { 
        	if (!Level.soulCubeCollected[level][col]) {  //if not yet collected
		    // Render remaining soul cubes
        	float xLocation = Level.soulCubeX[level][col];
        	float zLocation = Level.soulCubeZ[level][col];

        	//SoulCube
          	gl.glPushMatrix();
   		  	gl.glColor4f(1.0f, 1.0f, 1.0f, 0.6f); //Last value is Transparency
   		  	gl.glTranslatef(xLocation, 10f, zLocation);
        	gl.glScalef(0.25f, 1.0f, 0.25f);
        	// The soul cubes turn at half the fuel-cube spin rate. The spin value is passed to
        	// radrotate as radians.
        	float SoulCubeAngle = objectToCollectSpin / 2;
        	radrotate(gl, SoulCubeAngle, 0,1,0);  
        	drawobject(gl, 11, buf.building_vertex, buf.Normal_cube, buf.soulTextureBuffer, 5);
        	gl.glPopMatrix();
          	} //end of if not collected statement
        } //for
    }  
    
    //Renders Rocket and Parts
    void RenderRocket(GL10 gl) {
    	
        gl.glPushMatrix();
       	//Rocket Launch Pad
        gl.glTranslatef(Level.launchPadX[level], Level.launchPadY[level], 
        		Level.launchPadZ[level]);
        // The launch pad uses the cube mesh squashed to 0.05 of its height.
        gl.glScalef(1f, 0.05f, 1f);
      	drawobject(gl, 56, buf.building_vertex, buf.Normal_cube, buf.fireball_texture, 5);
        gl.glPopMatrix();
       
     //parts of rocket:
     for (int col=0; col<Level.RocketParts[level].length; col++) {
    	  	gl.glPushMatrix();
		 	gl.glTranslatef(Level.RocketPartsX[level][col], 
		 			Level.RocketPartsY[level][col], Level.RocketPartsZ[level][col]);
     		gl.glScalef(2f, 1f, 2f); //part of rocket 
     		float deviation;
     		// The base offset staggers parts up the stack by index: part 0 sits at -20, part 1 at
     		// 10, part 2 at 40.
     		deviation = col*30f-20f;
    		if (rocketLaunch) { // rocket take-off in process - move parts up in the air with it
    			// During launch every delivered part is lifted by heightAboveLaunchPad on top of
    			// its stack offset, so the parts rise together.
    			deviation = (float) heightAboveLaunchPad + deviation;
    		}
    		// Parts not yet delivered keep their level position and get none of the stack offsets
    		// below.
    		if (Level.RocketPartsDelivered[level][col]) { // stack delivered parts on the launch pad
    			gl.glTranslatef(0,deviation,0); 
    		}
	    	if (Level.RocketParts[level][col]==2 && Level.RocketPartsDelivered[level][col]) {
			  	gl.glTranslatef(0, -15f, 0); 
			  	
	    	}
        	if (Level.RocketParts[level][col]!=0 && Level.RocketPartsDelivered[level][col]) {
			  	gl.glTranslatef(0,y,0);
        	}
        	// Type 0 is drawn as a stretched sphere. Each part type is drawn only while it is
        	// delivered or not yet collected, so a carried part is hidden here.
        	if ((Level.RocketParts[level][col]==0)  && ((Level.RocketPartsDelivered[level][col]) || (!Level.RocketPartsCollected[level][col])) ){
		    	gl.glPushMatrix();
		      	if (Level.RocketPartsDelivered[level][col])  {
		    		gl.glTranslatef(0,-10f,0);  
		    	}
		    	gl.glScalef(25f, 50f, 25f); //gas tank is scaled up
		        	
		 	    gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
		 		gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
			    gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
			    gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
			    gl.glColor4f(1.0f, 1.0f, 1.0f,1.0f);
			    // A sphere draw always uses 15000 indices from buf.sphereindex, so that buffer has
			    // to hold at least that many entries.
			    gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		
		    	
		    	gl.glPopMatrix();
        	} else if ( (Level.RocketParts[level][col]==1) && ((Level.RocketPartsDelivered[level][col])|| (!Level.RocketPartsCollected[level][col])) ){
		    	gl.glPushMatrix();
	    		
		      	if (Level.RocketPartsDelivered[level][col])  {
		       		gl.glTranslatef(0,20,0);  
		    	}
		    	gl.glScalef(15f, 30f, 15f); //middle is smaller than the gas tank
	  	    	drawobject(gl, 30, buf.cylinderv, buf.cylindern, buf.cylindert, 20);	
		    	gl.glPopMatrix();
	  	    } else if ( (Level.RocketParts[level][col]==2) && ((Level.RocketPartsDelivered[level][col]) || (!Level.RocketPartsCollected[level][col])) ) {
		    	gl.glPushMatrix();
		      	if (Level.RocketPartsDelivered[level][col])  {
		       		gl.glTranslatef(0,20,0);  
		    	}
		    	gl.glScalef(15f, 30f, 15f);
		    	
		    		gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
		     		gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
				    gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
				    gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
				    gl.glColor4f(1.0f, 1.0f, 1.0f,1.0f);
				    gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		
		    	
		    	gl.glPopMatrix();
		    }
        	gl.glPopMatrix();
        } // end of rocket parts
     
    }
  
    //////////////////////////////////////////////////////////////////////////////
    // RenderScore
    //////////////////////////////////////////////////////////////////////////////
    
	public void RenderScore(GL10 gl) {

	    float xscore = -2.5f; //starting xscore 
	    int pos;
	    
	    // The score is always drawn as three digit quads. ShowScore(pos) selects the texture
	    // coordinates of the digit shown at each position.
	    for (pos=0; pos<3;pos++) {

		    // The step is added before drawing, so the first digit is at -2.3, the second at -2.1
		    // and the third at -1.9.
		    xscore = xscore + 0.2f; 
	        gl.glPushMatrix(); //drawing digit at that position
	        gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer); //get buffers for x, y coordinate values, and also for the texture
	        // Each ShowScore result indexes texCoordsNumberFrame directly, so it has to stay
	        // within that array's bounds.
	        gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.texCoordsNumberFrame[scoreObject.ShowScore(pos)]);
	    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 19);
	    	gl.glTranslatef(xscore, 1.3f, 1.5f);

	        gl.glScalef(0.006f, 0.006f, 0.006f); //make individual numbers smaller
	        gl.glRotatef(90, 1,0,0);
	   		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
	    	gl.glPopMatrix();

	    	//icon beside the score
	    	gl.glPushMatrix();
	    	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer);
	    	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.simpleTextureBuffer);
	    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 57);
	    	gl.glTranslatef(-1.25f, 1.325f, 1.5f);
	        gl.glScalef(0.02f, 0.02f, 0.0f);
	        gl.glRotatef(90, 1,0,0);
	   		gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
	    	gl.glPopMatrix();
	    	
	    } // for
	}

/////////////////////////////////////////////////////////////////////////////////////////////////
///RenderGround()
/////////////////////////////////////////////////////////////////////////////////////////////////	
	void RenderGround(GL10 gl) {
    	gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    	
       	gl.glPushMatrix(); //Renders the ground
       	drawobject(gl, Level.groundImageTexture[level], buf.groundVertexBuffer, buf.Normal_ground, buf.groundTextureBuffer, 1);
       	gl.glPopMatrix();
	}

	void RenderWater(GL10 gl){

		// Only level 2 has a water layer, drawn as the ground mesh raised to y = 60 at 0.9 alpha.
		if(level == 2){
	        gl.glPushMatrix(); //Renders the water
			gl.glColor4f(1.0f, 1.0f, 1.0f, 0.90f); //last value controls transparency
			gl.glTranslatef(0.0f, 60.0f, 0.0f); //position water object
	       	drawobject(gl, 78, buf.groundVertexBuffer, buf.Normal_ground, buf.groundTextureBuffer, 1);
	       	gl.glPopMatrix();
		}
	}
	
	void RenderSky(GL10 gl){
    	gl.glColor4f(1.0f,1.0f, 1.0f,1.0f); //White Opaque
	       
		// sky
    	gl.glPushMatrix();
       	drawobject(gl, 40, buf.skyVertexBuffer, buf.Normal_ground, buf.texturesSky2DBuffer, 1);
       	gl.glPopMatrix();
	     
       	//surrounding scenery / cyclorama
       	gl.glPushMatrix();
       	// The surrounding scenery mesh uses 4 quads, and its texture is chosen per level.
       	drawobject(gl, Level.surroundingImage[level], buf.surroundingSceneryVertexBuffer, buf.Normal_ground, buf.surroundingSceneryTexturesBuffer, 4);
       	gl.glPopMatrix();
 	    		
	}

	void RenderWall(GL10 gl){
		
    	gl.glPushMatrix();
    	gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); //White Opaque
		 drawobject(gl, Level.wallImageTexture[level], 
				 buf.wallVertexBuffer[level],
				 buf.Normal_ground, 
				 buf.wallTextureBuffer[level],
				 ( (Level.wall_vertex[level].length + 1)/12));

		 gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		 gl.glPopMatrix();
		 
	}  
    
    void RenderRamps(GL10 gl) {    	
    	gl.glPushMatrix();
    	gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		drawobject(gl, Level.rampImageTexture[level], 
						 buf.rampsVertexBuffer[level],
						 buf.Normal_ground, 
						 buf.rampsTextureBuffer[level],
						 (Level.rampsVertex[level].length)/12);

		gl.glColor4f(1.0f, 1.0f,1.0f,1.0f);
		gl.glPopMatrix();     			
    }  
    
    void RenderFloors(GL10 gl) {
    	
    	gl.glPushMatrix();
    	gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		drawobject(gl, Level.floatingFloorTexture[level],
				 buf.floorsVertexBuffer[level],
				 buf.Normal_ground, 
				 buf.floorsTextureBuffer[level],
				(Level.floorVertex 	[level].length)/12);

		gl.glColor4f(1.0f, 1.0f,1.0f,1.0f);
		gl.glPopMatrix();     	
    }  
    
   void RenderTheRover(GL10 gl) {
		
		///////////////////////////////////
    	//Gyrroscope Adventure Rover
		///////////////////////////////////
		if (parkedRoverX!=-9999) { // if rover is on the ground in the scene
	        gl.glPushMatrix();
			// The rover uses temproverx and temproverz, which ondrawframe never sets. This method
			// is also not called from the frame.
			gl.glTranslatef(temproverx, 19f,temproverz);
			radrotate(gl, -tempangle, 0,1,0);
			gl.glRotatef(vehicleTilt, 0,0,1);
			///////////////////////////
			//1. Body
			///////////////////////////
	        gl.glPushMatrix();
	        	gl.glTranslatef(0, 10f, 0);
				gl.glRotatef(90.0f, 1, 0, 0);
				gl.glScalef(50f, 30f, 12f); //rover body is flat and wide
			 	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
			 	gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
				gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
				gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
				gl.glColor4f(0.0f, 0.0f, 0.5f,1.0f); //blue color
				gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);	   
			gl.glPopMatrix();

			
			///////////////////////////
			//2. Spinning Top Engine
			///////////////////////////

			
		     //Glass Dome
		     gl.glPushMatrix();
		     gl.glTranslatef(0,15f,0);
		     gl.glScalef(5f,5f,5f);

			 // The dome scale of 5 and the gyro scale of 6 combine to 30 times the unit sphere.
			 gl.glRotatef(35.0f, 1, 0, 0); //tilts the gyro piece
			 gl.glScalef(6f, 6f, 6f); //scales up the gyro piece
			 gl.glColor4f(1.0f, 1.0f,1.0f,0.5f);
		     gl.glPushMatrix(); //gyro piece inside shell
		   	 gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
	     	 gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
			 gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
			 gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
			 gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		 	
		     gl.glPopMatrix();
		     gl.glPopMatrix(); //Gyro piece
						

			///////////////////////////
			//3. Wings
			///////////////////////////	
		    gl.glColor4f(1.0f, 1.0f,1.0f,1.0f);
	     	gl.glPushMatrix();
	     	gl.glTranslatef(45f,30f,-10f); //right front wing
	     	gl.glRotatef(320, 0, 0, 1);
			gl.glScalef(5f, 15f, 5f);//wings are scaled to be long and narrow
		 	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
	     	gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
		    gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
		    gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
		    gl.glColor4f(0.0f, 0.0f, 1.0f,1.0f);
		    gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		
		    gl.glPopMatrix();		     		
		    
	     	gl.glPushMatrix();
	     	gl.glTranslatef(-45f,30f,-10f); //left front wing
			gl.glRotatef(40, 0, 0, 1);
			gl.glScalef(5f, 15f, 5f);
		 	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
	     	gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
		    gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
		    gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
		    gl.glColor4f(0.0f, 0.0f, 1.0f,1.0f);
		    gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		
		    gl.glPopMatrix();

		    
		    
	        gl.glPopMatrix();	        
		}
    	
    }
  
     	
    void RenderAlien(GL10 gl) {//Alien Graphic
    	gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);//White Opaque (normal)
	    gl.glPushMatrix(); //single alien
	    
	   
	    float alienY = y;
	    // An inactive alien is lifted 10 units, and its head parts are shifted -15 on Z further
	    // below.
	    if (!alienActive) { alienY = y + 10; }
		gl.glTranslatef(tempalienx, alienY,tempalienz); 
		radrotate(gl,- tempangle, 0, 1, 0);
		// The wobble swings between about -11 and +11 degrees, one degree per frame, only while
		// moving. It holds its last angle when he stops.
		if (alienIsMoving) {
			gl.glRotatef(alien_wobble, 0,0,1); //wobbling back and forth as he walks along
			if (wobble_dir==1) {
				alien_wobble++; if (alien_wobble > 10) { wobble_dir = 2; } //rocking forward
			} else {
				alien_wobble--; if (alien_wobble < -10) { wobble_dir = 1; } //rocking back
			}
		} //end of if alienIsMoving to determine alien wobble
		// The body is skipped when the camera is 80 or less behind, but the antennas, weapon and
		// head are still drawn.
		if (distanceBehindCharacter>80) { //body is only drawn when the camera is far enough behind
		if (alienIsMoving) {
			// alienAnimationFrame indexes character1_vertex, so it has to stay within that array's
			// range. A standing alien always uses frame 0.
			drawobject(gl, 29, buf.character1_vertex [alienAnimationFrame], buf.Normal_char1,buf.character1_texture,26);      	  
		} else {
			drawobject(gl, 29, buf.character1_vertex [0], buf.Normal_char1,buf.character1_texture,26);
		}
	    }

		if (!alienActive) { gl.glTranslatef(0, 0, -15f); }
	    
		    ///////////////////////////////////////////////////////////////
	    	//1. Antennas
		    ///////////////////////////////////////////////////////////////
			 
		     gl.glPushMatrix();
		     gl.glTranslatef(8f,30f,0);
			 gl.glRotatef(320, 0, 0, 1);
			 gl.glScalef(3f, 15f, 3f);
		 	 gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
	     	 gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
			 gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
			 gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
			 gl.glColor4f(0.1f, 1.0f, 0.0f,1.0f);
			 gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		 	
		     gl.glPopMatrix();
	    
		   gl.glPushMatrix();
		   gl.glTranslatef(-8f,30f,0);
		   gl.glRotatef(40, 0, 0, 1);
		   gl.glScalef(3f, 15f, 3f);
		   gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
	 	   gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
		   gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
		   gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
		   gl.glColor4f(0.1f, 1.0f, 0.0f,1.0f);
		   gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		
		   gl.glPopMatrix();	    	
    
	         		    		    
    		if (alienActive) { // has a chance to shoot
			    ///////////////////////////////////////////////////////////////
		    	//4. Weapon (Sword, Gun, Trinarium or Pirate Sword)
			    ///////////////////////////////////////////////////////////////

				if (whichWeapon == 1) { // if a sword is selected					
			    	gl.glColor4f(1.0f,1.0f, 1.0f,1.0f); //sword is White Opaque
					gl.glPushMatrix();
			
					if (!swordSwinging) {  //sword is in position to be used.
				     gl.glRotatef(90, 0, 1, 0);
				     gl.glTranslatef(0f, 25f, 20f);
				     gl.glRotatef(45, 1, 0, 0);

					} else { //if the sword is swinging
						 gl.glRotatef(90, 1, 0, 0);
					     gl.glRotatef(weaponSwing, 0, 0, 1);
					     gl.glTranslatef(0f, 20f, -15f);
				    }
	
	
					//sword body
					gl.glPushMatrix();
					gl.glTranslatef(0, 10, 0);
					gl.glScalef(0.5f, 2.5f, 0.05f);  //sword width, length, thickness
					drawobject(gl, 6, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);  
					gl.glTranslatef(0.0f, 0.0f, 20.0f); //sword end up
					
					gl.glPopMatrix();
	
					//cross part, origin is in shoulder
					gl.glPushMatrix();
					gl.glTranslatef(0, -5, 0);
					gl.glScalef(0.5f, 0.075f, 1.5f);
					drawobject(gl, 51, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);   
					gl.glTranslatef(0.0f, 0.0f, 20.0f); //sword end up
					
					gl.glPopMatrix();
			
					//handle part of sword, origin is in shoulder
					gl.glPushMatrix();
					gl.glTranslatef(0, -20f, 0);
					gl.glScalef(4f, 30f, 4);
					drawobject(gl, 51, buf.cylinderv, buf.cylindern, buf.cylindert, 20);   
					
					gl.glPopMatrix();
			
				
					//sword has been rotated such that its handle is in the player's hand.
					 gl.glPopMatrix(); //end of sword	
									         		    
					 
				} else if (whichWeapon == 2) { //gun
			    	gl.glColor4f(1.0f,1.0f, 1.0f,1.0f); //gun is White Opaque
				    gl.glPushMatrix();
				    gl.glScalef(0.4f, 0.2f, 1.0f);
				    gl.glTranslatef(0, 120f, 120f);// - finished positioning the gun
				     				    
					// The gun is drawn extended only during the first half of the release
					// cooldown, while timeTilNextRelease is still above half of
					// weapon2ReleaseSpeed.
					if (timeTilNextRelease>(weapon2ReleaseSpeed/2)) { //extend gun to shoot
						gl.glTranslatef(0, 60f, -20f);
						gl.glRotatef(300, 1, 0, 0);
					}
					
					//gun body
					gl.glPushMatrix();
					gl.glRotatef(90, 1, 0, 0);
					gl.glRotatef(10f, 0, 1, 0);
					
					gl.glScalef(5f, 70, 5f);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);   
					gl.glPopMatrix();
					
					//gun's focal point as you look down the gun's barrel
					gl.glPushMatrix();
					gl.glTranslatef(0, 8, 20.0f);  //axis
					gl.glScalef(0.25f, 0.25f, 1.25f);
					drawobject(gl, 51, buf.weaponVertexBuffer, buf.Normal_cube, buf.weaponTextureBuffer, 5);   
					gl.glTranslatef(0.0f, 0.0f, 20.0f); //gun's focal point
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(0.0f, 0.0f, -50f);
					gl.glScalef(0.75f, 0.75f, 1.5f);
					drawobject(gl, 51, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);   
					gl.glTranslatef(0.0f, 0.0f, 20.0f);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(0.0f, -2, -80f);
					gl.glScalef(0.65f, 1, 2f);
					drawobject(gl, 6, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);   
					gl.glTranslatef(0.0f, 0.0f, 20.0f);
					gl.glPopMatrix();
					
					
					//R2
					gl.glPushMatrix();
					gl.glTranslatef(0, -12, -110.0f); //distance of R2 from front of gunrail
					gl.glRotatef(150, 1, 0, 0); //angle of R2 from front of gunrail
					gl.glScalef(0.65f, 0.75f, 2f); //R2's width, ?, R2's length
					drawobject(gl, 51, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);   
					gl.glTranslatef(0.0f, 0.0f, 20.0f);
					
					gl.glPopMatrix();
					
					//R3
					gl.glPushMatrix();
					gl.glTranslatef(0, -25, -75.0f);
					
					gl.glRotatef(45, 1, 0, 0);
					
					gl.glScalef(0.65f, 0.75f, 3f);
					drawobject(gl, 6, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);   
					gl.glTranslatef(0f, 0.0f, 20.0f);
					gl.glPopMatrix();
					
				    
					gl.glPopMatrix();
					
				} else if (whichWeapon == 3) { // player is using the trinarium
			    	// The trinarium opens two matrix levels, one here and one just below. The two
			    	// final pops close them, and the barrel push is closed separately.
			    	gl.glPushMatrix();
			    	gl.glColor4f(1.0f,1.0f, 1.0f,1.0f); //weapon is White Opaque
				    gl.glPushMatrix();
				    gl.glTranslatef(0.0f, 25.0f, 60.0f);//looks better with the nose sticking out
				    gl.glScalef(0.5f, 0.3f, 1.25f); //correct rendering of trinarium

					gl.glPushMatrix(); //cross
					gl.glPushMatrix();
					gl.glTranslatef(0.0f, -20.0f, -25.0f);
					gl.glRotatef(90, 0,0,1); //turn the cross
					gl.glScalef(3.0f, 1f, 0.25f); //extend horizontal bar
					drawobject(gl, 6, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);   
					gl.glTranslatef(0.0f, 0.0f, 20.0f); 
					gl.glPopMatrix();
					gl.glPushMatrix();
					gl.glTranslatef(0.0f, -10.0f, -25.0f);
					gl.glRotatef(90, 0,0,1); //turn the cross
					gl.glScalef(2.0f, 2.0f, 0.25f);
					drawobject(gl, 6, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);   
					gl.glTranslatef(0.0f, 0.0f, 20.0f); 
					gl.glPopMatrix();

					gl.glPopMatrix(); //closes cross
					
				    
					
				     
					gl.glTranslatef(0f, -20f, 0f);
					//spins the barrels while the trigger is pulled
					if (triggerPulled) {
						gl.glRotatef(barrelRotationAngle, 0,0,1);
						// The angle advances 10 degrees per frame while the trigger is held and
						// resets to 0 once past 360. It holds its value when the trigger is
						// released.
						barrelRotationAngle += 10;
						if (barrelRotationAngle > 360) { //start a new turn
						barrelRotationAngle = 0;							
						}
					}
					
					gl.glScalef(1f, 1f, 1f);
					//barrels
					gl.glPushMatrix();
					gl.glRotatef(90, 1, 0f, 0.0f);
					gl.glTranslatef(0, 5.0f, 0.0f);
					//center barrel
					gl.glPushMatrix();
					gl.glScalef(10f, 40f, 10);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();
					
					//left barrel
					gl.glPushMatrix();
					gl.glTranslatef(-15.0f, 0.0f, 0.0f); //left barrel goes on left side
					gl.glScalef(5f, 40f, 5);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();

					//right barrel
					gl.glPushMatrix();
					gl.glTranslatef(15.0f, 0.0f, 0.0f); //right barrel goes on right side
					gl.glScalef(5f, 40f, 5);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();
					
					//rear barrel
					gl.glPushMatrix();
					gl.glTranslatef(0.0f, 0.0f, 15.0f);
					gl.glScalef(5f, 40f, 5);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();
					

					//front barrel
					gl.glPushMatrix();
					gl.glTranslatef(0.0f, 0.0f, -15.0f);
					gl.glScalef(5f, 40f, 5);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();
					
					//diagonal barrels
					gl.glPushMatrix();
					gl.glTranslatef(-10.0f, 0.0f, -10.0f);
					gl.glScalef(5f, 40f, 5);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(10.0f, 0.0f, 10.0f);
					gl.glScalef(5f, 40f, 5);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(10.0f, 0.0f, -10.0f);
					gl.glScalef(5f, 40f, 5);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(-10.0f, 0.0f, 10.0f);
					gl.glScalef(5f, 40f, 5);
					drawobject(gl, 6, buf.cylinderv, buf.cylindern, buf.cylindert, 20);
					gl.glPopMatrix();
					

					
					gl.glPopMatrix(); //pop for barrels
					
					
					gl.glPopMatrix(); //pop for trinarium
					
					gl.glPopMatrix();//pop for gun (just pushed here)
					
				} else if (whichWeapon == 4) { //player has selected a pirate sword
				 gl.glColor4f(1.0f,1.0f, 1.0f,1.0f); //White Opaque
		
				 gl.glPushMatrix();
		
				 if (!triggerPulled) { // player is not swinging the sword
				     gl.glRotatef(90, 0, 1, 0);
				     gl.glTranslatef(0f, 25f, 20f);
				     gl.glRotatef(45, 1, 0, 0);
		        	
				 } else {
					 gl.glRotatef(90, 1, 0, 0);
				     gl.glRotatef(weaponSwing, 0, 0, 1);
				     gl.glTranslatef(0f, 20f, -15f);
				 }
	
				 //talon
				 gl.glPushMatrix();
				 gl.glTranslatef(0, 10, 0);
				 gl.glScalef(1.5f,0.5f,0.75f);
				 gl.glRotatef(90,1,0,0);
		    	 drawobject(gl, 51, buf.weaponVertexBuffer , buf.Normal_cube, buf.weaponTextureBuffer, 5);   
				 gl.glTranslatef(0.0f, 0.0f, 20.0f);
				 gl.glPopMatrix();
				 
				 //handle
				 gl.glPushMatrix();
		    	 gl.glScalef(4f, 40f, 4f);
		       	 drawobject(gl, 51, buf.cylinderv, buf.cylindern, buf.cylindert, 20);   
		       	 gl.glPopMatrix();
		       				 
					 gl.glPopMatrix();
					 }
			    }//end of if alienActive
	    
	   ///////////////////////////////////////////////////////////////
	   //5. Head
	   ///////////////////////////////////////////////////////////////
	   gl.glColor4f(0.1f, 1.000f, 0.0f,1.0f); //headgreen
	   
       gl.glPushMatrix();
	   gl.glTranslatef(0, 25f, 0); //position of the head
	   gl.glScalef(11f,11f,11f);
	   gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
	   gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
	    gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
	    gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
	    gl.glColor4f(0.1f, 1.0f, 0.0f,1.0f); //headgreen
	    gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		
	    gl.glPopMatrix();
	    
	    
	    gl.glPopMatrix();	    
  	  
    	gl.glColor4f(1.0f, 1.0f,1.0f,1.0f); //Reset to White 100% Alpha	
	}	    
			    	
   //Render Bullet
    void RenderBullet(GL10 gl) {
	   
		 	// Bullets are drawn only with weapon 3. Of the ten slots, a bullet shows only after it
		 	// has travelled more than 2 units, so it does not appear inside the gun.
		 	if (whichWeapon==3) { //if trinarium is selected
			 //normal bullets
		    	for (int b=0; b < 10; b++) {
		    		 if ( (bulletInUse[b]) && (bulletDistanceTravelled[b] > 2) ) {
		    	    gl.glPushMatrix(); //single bullet
		    	    gl.glTranslatef(bulletX[b], bulletY[b] + 5f, bulletZ[b]);
	    		    gl.glScalef(5f, 5f, 5f);
		    	    gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.spherevert);	
		    	    gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.spherevert);	
		    	    gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);	
		    	    gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.spheretext);
		    	    gl.glColor4f(1.0f, 0.1f,0.0f,1.0f);
		    	    gl.glDrawElements (GL10.GL_TRIANGLES, 15000, GL10.GL_UNSIGNED_SHORT, buf.sphereindex);		
				            gl.glPopMatrix();
		    		 }
		    	}
	    	
	    } 
	    
	 }
    
    //RenderFuelCube
    void RenderFuelCube(GL10 gl) {
		///////////////////////////////////
	   	//render fuel cube (flaming cube)
		///////////////////////////////////
		objectToCollectSpin = objectToCollectSpin + 0.1f;

		// The spin resets only past 360, so it keeps turning for many turns before wrapping back
		// to 0.
		if (objectToCollectSpin>360) { objectToCollectSpin = 0; } //loopback from very large numbers
	
		for  (int f=0; f<Level.fuelCubeUsed [level].length; f++) {
	         if (!Level.fuelCubeUsed[level][f]) { //if available to be collected
				gl.glColor4f(1.0f, 1.0f,1.0f,1.0f);
		        gl.glPushMatrix();
		        gl.glTranslatef(Level.fuelCubeX[level][f],Level.fuelCubeY[level][f],Level.fuelCubeZ[level][f]);
		        gl.glScalef(2f, 1f, 2f); //first value scales flaming cube width
		        radrotate(gl, objectToCollectSpin,0,1,0); 
		      	drawobject(gl, 58, buf.fireball_vertex, buf.Normal_cube, buf.fireball_texture, 5);
		        gl.glPopMatrix();
		    }
	    } //end of for loop f
    } //end of RenderFuelCube()
    
	void RenderZombies(GL10 gl, SharedFunctions sharedFunctionsObject) { //Zombie Graphic
	    
    	gl.glColor4f(1.0f, 1.0f, 1.0f,1.0f);        		  	

		// The zombie count comes from the level's starting-position array, and the per-zombie
		// arrays have to be at least that long.
		for (int no=0; no<Level.zombieXStartingPosition[level].length;no++) { //gives you number[no] of zombies in level
		  	        	  
	// Dead zombies are still drawn while they have spinning distance left.
	if ( (zombieHealth[no]>0) || (zombieSpinningDistance[no]>0) ) {  //if zombie is alive or spinning
		    	  	
		    	  	gl.glPushMatrix(); //single zombie
		    	  	gl.glTranslatef(zombieX[no], zombieY[no], zombieZ[no]);

		    	  	float scaler = 1.25f;
		    	  	gl.glScalef(scaler, 2.00f, scaler);
		    	  	gl.glRotatef(zombieAngle[no] + 180f,0,1,0); //180 rotates zombie correctly

		    	    ///////////////////////////////////////////////////////
		    	    //render zombie blood if it is 1 or more in size
		    	    ///////////////////////////////////////////////////////
		    	    gl.glPushMatrix();
		    	    // The blood quad is scaled by the raw size value, so a size of 3 draws it 3
		    	    // times the base quad.
		    	    if (Level.zombieBloodSize[level][no]>=1) { //1 or higher means visible
		    	    	gl.glColor4f(1.0f, 1.0f,1.0f,1.0f);
		    	    	gl.glRotatef(90, 1,0,0);
		    	    	gl.glScalef(Level.zombieBloodSize[level][no],Level.zombieBloodSize[level][no],Level.zombieBloodSize[level][no]);
		    	     	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, buf.simpleVertexBuffer);
		    	    	gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, buf.simpleTextureBuffer);
		    	    	gl.glBindTexture (GL10.GL_TEXTURE_2D, 20);
		    	    	gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, buf.stdindex);
		    	    }
		    	    
		    	    gl.glPopMatrix();
		    	    ///////////////////////////////////////////////////////
		    	    
		    	    ///////////////////////////////////////////////////////
		    	    //spinning
		    	    ///////////////////////////////////////////////////////
		    	    if (zombieSpinningDistance[no]>0) { //if spinning when dead
		    	    	gl.glRotatef(zombieSpinningAngle[no],1,0,1);
		    	    }

		    	    ///////////////////////////////////////////////////////
		    	    //render monster (rotate if necessary)
		    	    ///////////////////////////////////////////////////////		    	    
		    	    gl.glRotatef(zombieTilt[no],0,0,1);
		    	    
		    	    //monster hurt , go backwards
		    	    if ( (zombieHurt[no]) && (zombiePain[no]<90f) ) {
		    	    	// Pain grows 5 degrees per frame while hurt and stops once it reaches 90,
		    	    	// so a zombie tips fully back over 18 frames.
		    	    	zombiePain[no] = zombiePain[no] + 5f; //add to pain value
		    	    	gl.glRotatef(-zombiePain[no],1,0,0); //fall backwards in pain
		    	    }
		    	    // The base texture id depends on type, and an offset of 1 to 4 follows health
		    	    // from 4 down to 1. Health values outside 1 to 4 use the base id unchanged.
		    	    int zombieTexture = 100; //100
		    	    if (Level.zombieType[level][no]==2) { zombieTexture=70; }  //bigger zombie
		    	    if (Level.zombieType[level][no]==3) { zombieTexture=80; } //monster
		    	    if (zombieHealth[no]==4) { zombieTexture = zombieTexture + 1; } //no damage sustained
		    	    else if (zombieHealth[no]==3) { zombieTexture = zombieTexture + 2; } //1st bite
		    	    else if (zombieHealth[no]==2) { zombieTexture = zombieTexture + 3; } //2nd bite
		    	    else if (zombieHealth[no]==1) { zombieTexture = zombieTexture + 4; } //3rd bite - about to die
		    	    // Type 2 scales to 2.25 and type 3 to 2.375. Z stays 1 because the earlier
		    	    // scale already set the depth.
		    	    scaler = 2f + Level.zombieType[level][no]/8f; //bigger zombie types are scaled up more
		    	    gl.glScalef(scaler,scaler,1);
		    	    
		    	    drawobject(gl, zombieTexture, 
		    	    		buf.character2_vertex [zombieAnimationFrame[no]], 
		    	    		buf.Normal_char1,
		    	    		buf.character1_texture,
		    	    		28);
		    	    
		    	  	gl.glPopMatrix(); //zombie gl 
        	
                } //if zombie is alive
       	 	} //number of zombies
	}
    

    ///////////////////////////////////////////////////////////////////////////////////////
    
    void drawobject(GL10 gl, int imagenumb, FloatBuffer vertex, FloatBuffer normal, FloatBuffer texture, int indexlength) {
		// The push and pop here affect only the matrix. Pointer, texture and colour state set here
		// stay in effect after the call.
		gl.glPushMatrix();
	 	gl.glVertexPointer (3, GL10.GL_FLOAT, 0, vertex);	
		gl.glNormalPointer(GL10.GL_FLOAT, 0, normal);	
	    gl.glBindTexture (GL10.GL_TEXTURE_2D, imagenumb);	
	    gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, texture);
	    // The draw always reads indices from buf.stdindex, so indexlength counts quads of 6
	    // indices each; a count of 5 draws 30 indices, and the index buffer has to hold at least 6
	    // * indexlength entries.
	    gl.glDrawElements (GL10.GL_TRIANGLES, 6 * indexlength, GL10.GL_UNSIGNED_SHORT, buf.stdindex);	
	    gl.glPopMatrix();	
    }
    
    
    //////////////////////////////////////////////////////
    
	//Radian rotation (for 3d rendering in world)
	void radrotate( GL10 gl, double angle, float x, float y, float z ) {
		// The factor is pi/180 in single-precision, so angle/factor turns radians into the degrees
		// glRotatef expects; for example 1.5708 rad gives about 90 degrees.
		final double factor = 0.01745329238474369;			
		gl.glRotatef((float)(angle/factor),x,y,z);
	}
	
}
