/*
 * Turns touch events into movement and firing: a virtual joypad on the left sets rotate and
 * forward_back, and a circular button on the right sets the shared triggerPulled flag. Touch
 * pixels are mapped to a space where y runs from +1 at the top to -1 at the bottom and x spans
 * about plus or minus width/height. Both controls are placed in that space. touchscreen examines
 * up to two pointers per event, with later results overwriting earlier ones. It then commits them
 * and recentres the joypad when nothing touched it. solidbuttons handles the Back key using flags
 * shared with the game class.
 */
package com.lorvenex.AlienZombieSoulHunter;

import static com.lorvenex.AlienZombieSoulHunter.AlienZombieSoulHunter.*;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class Controls {
	/**
	 * Turn amount from -8 to 8, negative when the knob is right of centre.
	 */
	public float rotate = 0.0f;
	/**
	 * Forward/back amount from -5 to 5, positive when the knob is above the pad centre.
	 */
	public float forward_back = 0.0f;
	float temp_rotate = 0.0f;
	float temp_forward_back = 0.0f;
	
	boolean actionpointer1 = false;
	boolean actionpointer2 = false;
	
	/**
	 * Recomputed on each event: true while that pointer index is present and is not the one being
	 * lifted.
	 */
	boolean                               pointer0down = false;
    boolean							  pointer1down = false;

	JoyPad joypad1;
	class JoyPad {
		float radius;
		float centerX;
		float centerY;

		float moving_posX;
		float moving_posY;
		/**
		 * Set by any hit during an event and cleared at the end of touchscreen, so it means
		 * touched during the current event only.
		 */
		boolean touched;

		JoyPad(float radius, float centerX, float centerY){

			this.radius = radius;
			this.centerX = centerX;
			this.centerY = centerY;

			moving_posX = centerX;
			moving_posY = centerY;

			touched = false;
		}

		/**
		 * Compares squared distance with radius squared in mapped coordinates. A miss leaves
		 * touched as it was.
		 */
		boolean touchwithinjoypad (float touchscreenX, float touchscreenY){
			if(
					(((gettouchscreenX(touchscreenX)-centerX)*(gettouchscreenX(touchscreenX)-centerX)
							+((gettouchscreenY(touchscreenY)-centerY)*(gettouchscreenY(touchscreenY)-centerY))
					) < ((radius*radius)))){
				touched = true;
				return true;

			} else
				return false;
		}
	}

	CircularButton shoot;
	class CircularButton {
		float radius_unpressed;
		float radius_pressed;
		float centerX;
		float centerY;

		boolean touched;

		CircularButton(float radius, float centerX, float centerY){
			radius_unpressed = radius;
			radius_pressed = .8f*radius;
			this.centerX = centerX;
			this.centerY = centerY;

			touched =false;
		}

		/**
		 * A miss clears both touched and triggerPulled. A hit sets triggerPulled only while
		 * alienActive and outside the 100-by-100 box around the parked rover; otherwise it leaves
		 * triggerPulled unchanged.
		 */
		void touchwithinbutton(float touchscreenX, float touchscreenY){

			if(
					(((gettouchscreenX(touchscreenX)-centerX)*(gettouchscreenX(touchscreenX)-centerX)
							+((gettouchscreenY(touchscreenY)-centerY)*(gettouchscreenY(touchscreenY)-centerY))
					) < ((radius_unpressed*radius_unpressed)))){
				touched = true;
				if(alienActive){
					// no shooting while standing at the parked rover
					if(!(alienX > parkedRoverX -50 && alienX < parkedRoverX +50
							&& alienZ > parkedRoverZ -50 && alienZ <parkedRoverZ +50))
						triggerPulled = true;
				}
			} else {
				touched = false;
				triggerPulled = false;
			}
		}
	}


	int screenwidth;
	int screenheight;
	double screenratio;
	Controls(int screenwidth, int screenheight){
		this.screenwidth = screenwidth;
		this.screenheight = screenheight;
		
		screenratio = (float)screenwidth/ (float)screenheight;
		
		// On a 1920x1080 screen, screenratio is about 1.778. The pad centre then sits at x =
		// -1.278 with its left rim on the screen edge, and the button sits at +1.278.
		joypad1 = new JoyPad(0.5f, (float) (0.5-screenratio), -0.2f);
		
		shoot = new CircularButton(0.4f, (float) (screenratio-0.5), -0.2f);
	}
	
	/**
	 * Maps pixel y from 0..height to +1..-1; for example, y = 270 on a 1080-pixel screen gives
	 * 0.5.
	 */
	float  gettouchscreenY(float touchscreenY){
		
		return 1 - ((touchscreenY * 2) /
				screenheight);
	
	}
	
	/**
	 * Maps pixel x from 0..width to about -screenratio..+screenratio, shifted by
	 * 2*ratio*ratio/width, about 0.003 at 1920x1080.
	 */
	float  gettouchscreenX(float touchscreenX){
		
		return (float) ((screenratio*2*touchscreenX/screenwidth + (screenratio*2*screenratio)/screenwidth)-(screenratio));
	
	}

	void touchscreen (MotionEvent e){
		try{
			// ACTION_POINTER_2_DOWN is the pointer-down code carrying pointer index 1.
			if(e.getAction() == MotionEvent.ACTION_POINTER_DOWN || e.getAction() == MotionEvent.ACTION_DOWN){
				actionpointer1 = true;
			}
			if(e.getAction() == MotionEvent.ACTION_POINTER_2_DOWN) {
				actionpointer2 = true;

			}
		} catch (Exception ae ){}

		if(!gamePaused){
			float temp_rotate = 0;
			float temp_forward_back =0;
			boolean temp_trigger_has_been_pulled = false;

			try{
				// index stays -1 unless a pointer is lifted or cancelled. A final ACTION_UP gives
				// 0, which marks pointer 0 as up and clears triggerPulled.
				int index = -1;
				int pointerindex=10;
				if ((e.getActionMasked() == MotionEvent.ACTION_POINTER_UP)
						|| (e.getActionMasked() == MotionEvent.ACTION_UP) 
						|| (e.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
					
					index = (e.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) 
							>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				}
				if(index!=0 && e.getPointerCount()>0)
					pointer0down = true;
				else{
					pointer0down = false;
					triggerPulled=false;
				}
				if(index!=1 && e.getPointerCount()>1)
					pointer1down = true;
				else {
					pointer1down = false;
					triggerPulled=false;
				}
				boolean works = true;

				if(pointer0down){

					try{

						// The result is discarded; the call only tests whether index 0 is
						// accepted. On an exception, the pointer id is tried as the index instead.
						gettouchscreenX(e.getX(pointerindex=0));
						works = true;
					} catch (Exception badIndex){
						works =false;
					}

					if(works==false){
						try{

							gettouchscreenX(e.getX(pointerindex = e.getPointerId(0)));
							works = true;
						} catch (Exception badIndex){
							works =false;
						}
					}
					try{
						if (joypad1.touchwithinjoypad(e.getX(pointerindex), e.getY(pointerindex))){
							
							joypad1.moving_posX = gettouchscreenX(e.getX(pointerindex));
							joypad1.moving_posY = gettouchscreenY(e.getY(pointerindex));
							
							// With radius 0.5, a touch 0.25 right of centre gives rotate -4.
							temp_rotate = -8*((gettouchscreenX(e.getX(pointerindex))-joypad1.centerX)/joypad1.radius);
							temp_forward_back =5*(gettouchscreenY(e.getY(pointerindex))-joypad1.centerY)/joypad1.radius;

							joypad1.touched = true;
						}

						else if ( gettouchscreenX(e.getX(pointerindex)) < 0) {

							// touch on the left half outside the pad: pin the knob to the pad's rim
							double a = (gettouchscreenX(e.getX(pointerindex)) - joypad1.centerX);
							double b = (gettouchscreenY(e.getY(pointerindex)) - joypad1.centerY);
							// theta is measured clockwise from straight up: a = 0.5, b = 0 gives
							// PI/2, the pad's right edge. The added PI handles a < 0, which atan
							// alone cannot tell apart. On the rim, rotate = -8*sin(theta) and
							// forward_back = 5*cos(theta).
							double theta = Math.atan(-b / a) + (float) Math.PI / 2;
							if (a < 0) {
								theta = theta + (float) Math.PI;
							}

							joypad1.moving_posX = (float) (joypad1.radius * Math.sin(theta) + joypad1.centerX);

							joypad1.moving_posY = (float) (joypad1.radius * Math.cos(theta) + joypad1.centerY);

							temp_rotate = -8 * ((joypad1.moving_posX - joypad1.centerX) / joypad1.radius);
							temp_forward_back = 5 * (joypad1.moving_posY - joypad1.centerY) / joypad1.radius;

							joypad1.touched = true;
						}
						else {

							// A touch in the right half that misses the pad goes to the fire
							// button.
							shoot.touchwithinbutton(e.getX(pointerindex), e.getY(pointerindex));
							temp_trigger_has_been_pulled = shoot.touched;

						}

					} catch (Exception e2){}
				}

				// Same handling for the second pointer. Its results overwrite those of the first,
				// except that a second pointer on the joypad keeps the first pointer's trigger
				// result.
				if(pointer1down){

					try{

						gettouchscreenX(e.getX(pointerindex=1));
						works = true;
					} catch (Exception badIndex){
						works =false;
					}

					if(works==false){
						try{

							gettouchscreenX(e.getX(pointerindex = e.getPointerId(1)));
							works = true;
						} catch (Exception badIndex){
							works =false;
						}
					}
					try{
						if (joypad1.touchwithinjoypad(e.getX(pointerindex), e.getY(pointerindex))){

							joypad1.moving_posX = gettouchscreenX(e.getX(pointerindex));
							joypad1.moving_posY = gettouchscreenY(e.getY(pointerindex));

							temp_rotate = -8*((gettouchscreenX(e.getX(pointerindex))-joypad1.centerX)/joypad1.radius);
							temp_forward_back =5*(gettouchscreenY(e.getY(pointerindex))-joypad1.centerY)/joypad1.radius;

							joypad1.touched = true;
						}

						else if ( gettouchscreenX(e.getX(pointerindex)) < 0) {

							double a = (gettouchscreenX(e.getX(pointerindex)) - joypad1.centerX);
							double b = (gettouchscreenY(e.getY(pointerindex)) - joypad1.centerY);
							double theta = Math.atan(-b / a) + (float) Math.PI / 2;
							if (a < 0) {
								theta = theta + (float) Math.PI;
							}

							joypad1.moving_posX = (float) (joypad1.radius * Math.sin(theta) + joypad1.centerX);

							joypad1.moving_posY = (float) (joypad1.radius * Math.cos(theta) + joypad1.centerY);

							temp_rotate = -8 * ((joypad1.moving_posX - joypad1.centerX) / joypad1.radius);
							temp_forward_back = 5 * (joypad1.moving_posY - joypad1.centerY) / joypad1.radius;

							joypad1.touched = true;
						}
						else {

							shoot.touchwithinbutton(e.getX(pointerindex), e.getY(pointerindex));
							temp_trigger_has_been_pulled = shoot.touched;

						}

					} catch (Exception e2){}
				}

			} catch (Exception ex) {}

			try{
				// shoot.touched stays set while this event's touches hold the button, and is
				// cleared when none does.
				shoot.touched = temp_trigger_has_been_pulled;
				forward_back = temp_forward_back;
				rotate = temp_rotate;

				// With no joypad hit this event, the knob springs back and motion stops. Clearing
				// touched otherwise makes the next event start fresh.
				if(!joypad1.touched){
					joypad1.moving_posX = joypad1.centerX;
					joypad1.moving_posY = joypad1.centerY;

					forward_back=0;
					rotate =0;
				} else {
					joypad1.touched =false;
				}
			} catch (Exception ex){}

		}
	}


	
	/**
	 * On the first Back press, not a repeat, during gameplay, dismisses one message per press in
	 * this order. Only when none is showing, the level is incomplete and the alien is alive does
	 * it open the pause menu.
	 */
	void solidbuttons(int keycode, KeyEvent event){
		try{
			if (gamestate == GameState.GAMEPLAY){
				if (keycode == KeyEvent.KEYCODE_BACK 
						&& (event.getRepeatCount() == 0)) {
					
					// Only dismissing this message also unpauses the game.
					if(displayGoCollectRoverMessage){
						displayGoCollectRoverMessage = false;
						gamePaused = false;
					} else if(showRoverFoundMessage){
						showRoverFoundMessage = false;
					} else if (displayGoCollectRocketParts){
						displayGoCollectRocketParts =false;
					} else if (displaySoulCollected){
						displaySoulCollected =false;
					} else if(fuelFoundTimer>0){
						fuelFoundTimer = 0;
					} else if(showEmptyFuelTimer>0){
						showEmptyFuelTimer = 0;
					} else if ( !levelComplete && alienHealth>0){
						gamestate = GameState.PAUSE_MENU;
						}
				}

			}
		} catch (Exception e){}
	}

}
