/*
 * Maps raw touch coordinates into clip space, tests them against on-screen buttons, and draws
 * buttons and full-screen backgrounds as textured quads. A touch handler passes each MotionEvent
 * to buttonselected, which converts it with gettouchscreenX and gettouchscreenY. The renderer
 * later calls Renderbutton, which shrinks a button while buttonselected has its pressed flag set.
 * screenwidth, screenheight and buf must be set before either path runs, and a button reacts only
 * while its gamestate equals AlienZombieSoulHunter.gamestate.
 */
package com.lorvenex.AlienZombieSoulHunter;

import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public class NGPtools {

	/**
	 * Supplies the quad's texture, normal, vertex and index buffers to both render methods.
	 */
	Buffers buf;

	float screenratio;
	float screenwidth;
	float screenheight;
	// object buttons

	class BackgroundImage {
		GameState gamestate;
		int image;

		BackgroundImage(GameState gamestate, int image) {
			this.gamestate = gamestate;
			this.image = image;
		}
	}

	/**
	 * width and height act as half-extents: the hit test accepts centerx ± width and centery ±
	 * height, compared in clip units.
	 */
	class Button {
		GameState gamestate;
		float centerx;
		float centery;
		float width;
		float height;
		int image;
		boolean pressed;

		Button(GameState gamestate, float centerx, float centery, float width,
				float height, int image) {
			this.gamestate = gamestate;
			this.centerx = centerx;
			this.centery = centery;
			this.width = width;
			this.height = height;
			this.image = image;
			this.pressed = false;
		}
	}

	/**
	 * On a press or drag this only updates pressed and returns false, so true comes only from a
	 * release inside the box and a click fires on lift. A release does not clear pressed, and all
	 * four edges are exclusive.
	 */
	boolean buttonselected(MotionEvent event, Button but) {
		if (event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_MOVE) {

			if (but.gamestate == AlienZombieSoulHunter.gamestate) {
				if (gettouchscreenX(event.getX()) < but.centerx + but.width) {
					if (gettouchscreenX(event.getX()) > but.centerx - but.width) {
						if (gettouchscreenY(event.getY()) < but.centery
								+ but.height) {
							if (gettouchscreenY(event.getY()) > but.centery
									- but.height) {
								but.pressed = true;
								return false;
							}
						}
					}
				}
			}
			but.pressed = false;
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {

			if (but.gamestate == AlienZombieSoulHunter.gamestate) {
				if (gettouchscreenX(event.getX()) < but.centerx + but.width) {
					if (gettouchscreenX(event.getX()) > but.centerx - but.width) {
						if (gettouchscreenY(event.getY()) < but.centery
								+ but.height) {
							if (gettouchscreenY(event.getY()) > but.centery
									- but.height) {

								return true;
							}
						}
					}
				}
			}
		}
		return false;

	}

	/**
	 * With screenheight 480, y 0 gives 1.0, y 120 gives 0.5 and y 480 gives -1.0.
	 */
	float gettouchscreenY(float y) {
		// since (y=0 is top of touchscreen and +1.0f is the top of the drawable
		// surface)
		// conversion from touchscreen y,x to the clip space(ndc:x,y)
		return (1.0f - 2.0f * y / screenheight);

	}

	/**
	 * Traced with screenwidth 800: x 0 gives 0.9975 and x 400 gives -0.0025, so the result falls
	 * as x grows.
	 */
	float gettouchscreenX(float x) {
		// since (x=0 is left of touchscreen and -1.0f is the left of the
		// drawable surface)
		// conversion from touchscreen y,x to the clip space(ndc:x,y)
		// The middle term is one pixel's width in clip units; for screenwidth 800 that is 0.0025.
		return -(2.0f * x / screenwidth + 2.0f / screenwidth - 1.0f);

	}

	void Renderbutton(GL10 gl, Button button) {
		gl.glPushMatrix();
		gl.glTranslatef(button.centerx * 1.667f, button.centery, 0);
		gl.glScalef(button.width * 1.667f, button.height, 1);
		// This comes after the size scale, so a pressed button draws at 70% of its size around the
		// same centre.
		if (button.pressed)
			gl.glScalef(0.7f, 0.7f, 1);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, buf.std_texture);
		gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.Normal_ground);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, buf.vertical_std_vertex);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, button.image);
		// Six indices from stdindex draw the quad as two triangles.
		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT,
				buf.stdindex);

		gl.glPopMatrix();

	}

	void Renderbackground(GL10 gl, int new_image) {
		gl.glPushMatrix();
		// Only x is stretched and there is no translation, so the quad stays centred on the
		// current origin.
		gl.glScalef(1.8f, 1f, 1f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, buf.std_texture);
		gl.glNormalPointer(GL10.GL_FLOAT, 0, buf.Normal_ground);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, buf.vertical_std_vertex);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, new_image);
		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT,
				buf.stdindex);

		gl.glPopMatrix();

	}

}
