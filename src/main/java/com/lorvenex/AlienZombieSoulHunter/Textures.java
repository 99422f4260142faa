/*
 * Uploads drawable images into OpenGL ES 1.x textures under fixed, hand-chosen ids, which the
 * drawing code binds directly, for example through a Button's image field. The constructor stores
 * the GL handle and resources and loads the menu and screen images at once. loadotherimages loads
 * the in-game set later and needs the same gl to still be usable. Every load goes through
 * AllocateTextureToID, so all textures share nearest filtering, repeat wrapping and modulation
 * with lighting.
 */
package com.lorvenex.AlienZombieSoulHunter;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

public class Textures {
	Resources resources;
	GL10 gl;

	/**
	 * Ids do not come from glGenTextures; binding a number creates or replaces that texture, so
	 * loading a second image under an id overwrites the first.
	 */
	public void AllocateTextureToID(int Texture_id, int Drawable) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, Texture_id);
		// Rows are read with 1-byte alignment, so widths that are not a multiple of 4 bytes unpack
		// correctly.
		gl.glPixelStorei(GL10.GL_UNPACK_ALIGNMENT, 1);
		// Only level 0 is uploaded below, so a mipmapping min filter would leave the texture
		// incomplete; both filters use nearest.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
				GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
				GL10.GL_REPEAT);
		gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE); // Modulate texture with lighting.

		// Decodes the drawable to a Bitmap and uploads it to level 0 of the bound texture with no
		// border.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, BitmapFactory.decodeResource(resources, Drawable), 0);

		gl.glFlush();

	}

	/**
	 * The fields are assigned before any load because AllocateTextureToID reads both.
	 */
	Textures(GL10 gl, Resources resources) {
		this.resources = resources;
		this.gl = gl;

		AllocateTextureToID(1,R.drawable.splash_screen);
		AllocateTextureToID(3,R.drawable.exitgamebutton);
		AllocateTextureToID(7,R.drawable.returngamebutton);
		AllocateTextureToID(17,R.drawable.loadingscreen);
		AllocateTextureToID(21,R.drawable.playnewgamebutton);
		AllocateTextureToID(24,R.drawable.mingunbutton);
		AllocateTextureToID(25,R.drawable.collectrocketparts);
		AllocateTextureToID(26,R.drawable.shotgunbutton);
		AllocateTextureToID(27,R.drawable.swordbutton);
		AllocateTextureToID(31,R.drawable.rocketlauncherbutton);
		AllocateTextureToID(46,R.drawable.yesexitbutton);
		AllocateTextureToID(52,R.drawable.gamepaused);
		AllocateTextureToID(62,R.drawable.level1button);
		AllocateTextureToID(63,R.drawable.level2button);
		AllocateTextureToID(64,R.drawable.level3button);
		AllocateTextureToID(65,R.drawable.level4button);
		AllocateTextureToID(66,R.drawable.level5button);
		AllocateTextureToID(85,R.drawable.mainmenubutton);
		AllocateTextureToID(86,R.drawable.levelselectscreen);
		AllocateTextureToID(201,R.drawable.instructionsbutton);
		AllocateTextureToID(202,R.drawable.instructbg);
		AllocateTextureToID(204,R.drawable.noexitbutton);
		AllocateTextureToID(205,R.drawable.creditsbutton);
		AllocateTextureToID(206,R.drawable.creditbg);
		AllocateTextureToID(208,R.drawable.grenadebutton);
	}

	void loadotherimages(){
		// The constructor already loaded id 3 with this same image, so this reload replaces it
		// with identical contents.
		AllocateTextureToID(3,R.drawable.exitgamebutton);
		AllocateTextureToID(4,R.drawable.gameover);
		AllocateTextureToID(6,R.drawable.metal);
		AllocateTextureToID(8,R.drawable.joystickcentre);
		AllocateTextureToID(9,R.drawable.health);
		AllocateTextureToID(11,R.drawable.soul);
		AllocateTextureToID(13,R.drawable.pass);
		AllocateTextureToID(14,R.drawable.bystander_3);
		AllocateTextureToID(15,R.drawable.bystander_2);
		AllocateTextureToID(16,R.drawable.bystander_4);
		AllocateTextureToID(18,R.drawable.gunsight);
		AllocateTextureToID(19,R.drawable.numbers);
		AllocateTextureToID(20,R.drawable.blood);
		AllocateTextureToID(29,R.drawable.alienbody);
		AllocateTextureToID(30,R.drawable.rocketbody);
		AllocateTextureToID(35,R.drawable.endoflevel);
		AllocateTextureToID(40,R.drawable.sky);
		AllocateTextureToID(43,R.drawable.mountain);
		AllocateTextureToID(47,R.drawable.reloadingsign);
		AllocateTextureToID(48,R.drawable.alienblood);
		AllocateTextureToID(49,R.drawable.fuelmeter);
		AllocateTextureToID(50,R.drawable.gunbarrel);
		AllocateTextureToID(51,R.drawable.wood);
		AllocateTextureToID(55,R.drawable.ammometer);
		AllocateTextureToID(56,R.drawable.launchpad);
		AllocateTextureToID(57,R.drawable.zombiekillssign);
		AllocateTextureToID(58,R.drawable.fuelcube);
		// Same drawable as id 14, held as a separate texture; ids 80 and 16 repeat an image the
		// same way.
		AllocateTextureToID(70,R.drawable.bystander_3);
		AllocateTextureToID(71,R.drawable.bystander_3_1);
		AllocateTextureToID(72,R.drawable.bystander_3_2);
		AllocateTextureToID(73,R.drawable.bystander_3_3);
		AllocateTextureToID(74,R.drawable.bystander_3_4);
		AllocateTextureToID(75,R.drawable.level_1_texture);
		AllocateTextureToID(76,R.drawable.level_2_texture);
		AllocateTextureToID(77,R.drawable.level_3_texture);
		AllocateTextureToID(78,R.drawable.water);
		AllocateTextureToID(80,R.drawable.bystander_4);
		AllocateTextureToID(81,R.drawable.bystander_4_1);
		AllocateTextureToID(82,R.drawable.bystander_4_2);
		AllocateTextureToID(83,R.drawable.bystander_4_3);
		AllocateTextureToID(84,R.drawable.bystander_4_4);
		AllocateTextureToID(90,R.drawable.level_1_ground_texture);
		AllocateTextureToID(91,R.drawable.level_2_ground_texture);
		AllocateTextureToID(92,R.drawable.level_3_ground_texture);
		AllocateTextureToID(100,R.drawable.bystander_1);
		AllocateTextureToID(101,R.drawable.bystander_1_1);
		AllocateTextureToID(102,R.drawable.bystander_1_2);
		AllocateTextureToID(103,R.drawable.bystander_1_3);
		AllocateTextureToID(104,R.drawable.bystander_1_4);
		AllocateTextureToID(209,R.drawable.joystickholder);
		
	}

}
