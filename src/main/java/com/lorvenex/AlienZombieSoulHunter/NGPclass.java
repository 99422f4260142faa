/*
 * Drives the game's menu screens. Each button and background image is built with the game state it
 * belongs to. screencontrols turns a touch into a change of the shared static
 * AlienZombieSoulHunter.gamestate, and on some screens also sets level, whichWeapon, timeraction
 * or accelCalib. solidbutton does the same for the back and menu keys. ondrawframe reads that same
 * state each frame to choose which buttons and which background to draw, so a state change made by
 * either input method shows on the next frame.
 */
package com.lorvenex.AlienZombieSoulHunter;

import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public class NGPclass extends NGPtools {

    NGPtools.Button play = new NGPtools.Button(GameState.MAIN_MENU, 0.0f, 0.5f, 0.6f, 0.4f, 21);
    NGPtools.Button instructions = new NGPtools.Button(GameState.MAIN_MENU, -0.667f, -0.6f, 0.333f, 0.25f, 201);
    NGPtools.Button options = new NGPtools.Button(GameState.MAIN_MENU, 0.667f, -0.2f, 0.333f, 0.25f, 203);
    NGPtools.Button credits = new NGPtools.Button(GameState.MAIN_MENU, 0.667f, -0.6f, 0.333f, 0.25f, 205);

    NGPtools.Button backtomainfrominstruct = new NGPtools.Button(GameState.INSTRUCTIONS, -0.5f, -0.85f, 0.3f, 0.15f, 85);
    NGPtools.Button backtomainfromoption = new NGPtools.Button(GameState.OPTIONS, 0.0f, -0.5f, 0.333f, 0.5f, 85);
    NGPtools.Button backtomainfromcredits = new NGPtools.Button(GameState.CREDITS, -0.75f, -0.65f, 0.3f, 0.3f, 85);

    /**
     * The left pause button does not go straight to the main menu: its branch in screencontrols
     * moves to the exit-confirmation state instead.
     */
    NGPtools.Button backtomainfrompause = new NGPtools.Button(GameState.PAUSE_MENU, -0.5f, 0.5f, 0.3f, 0.4f, 3);
    NGPtools.Button backtogamefrompause = new NGPtools.Button(GameState.PAUSE_MENU, 0.5f, 0.5f, 0.3f, 0.4f, 7);

    NGPtools.Button chooseWeapon1 = new NGPtools.Button(GameState.WEAPON_MENU, -0.7f, 0.0f, 0.3f, 0.4f, 27);
    NGPtools.Button chooseWeapon2 = new NGPtools.Button(GameState.WEAPON_MENU, 0.7f, 0.0f, 0.3f, 0.4f, 26);
    NGPtools.Button chooseWeapon3 = new NGPtools.Button(GameState.WEAPON_MENU, 0.0f, 0.0f, 0.3f, 0.4f, 24);

    NGPtools.Button chooseLevel3 = new NGPtools.Button(GameState.LEVEL_CHOOSE, -0.25f, 0.0f, 0.2f, 0.4f, 64);
    NGPtools.Button chooseLevel2 = new NGPtools.Button(GameState.LEVEL_CHOOSE, 0.25f, 0.0f, 0.2f, 0.4f, 63);
    NGPtools.Button chooseLevel1 = new NGPtools.Button(GameState.LEVEL_CHOOSE, 0.7f, 0.0f, 0.2f, 0.4f, 62);

    /**
     * From the confirmation screen, yes goes on to the main menu and no returns to the pause menu.
     */
    NGPtools.Button yes = new NGPtools.Button(GameState.SURE_YOU_WANT_TO_EXIT_MENU, 0.45f, 0.0f, 0.3f, 0.4f, 46);
    NGPtools.Button no = new NGPtools.Button(GameState.SURE_YOU_WANT_TO_EXIT_MENU, -0.45f, 0.0f, 0.3f, 0.4f, 204);

    NGPtools.Button buy = new NGPtools.Button(GameState.BUY_ADDON_PACK, 0.45f, 0.0f, 0.3f, 0.4f, 203);
    NGPtools.Button backtomenufromaddonscreen = new NGPtools.Button(GameState.BUY_ADDON_PACK, -0.45f, 0.0f, 0.3f, 0.4f, 60);

    /**
     * ondrawframe scans the whole array and draws every entry whose state equals the current one.
     * A state with no entry, such as GAMEPLAY, gets no background from this class, and adding a
     * second entry for a state would draw both.
     */
    NGPtools.BackgroundImage bi[] = new NGPtools.BackgroundImage[]{
            new NGPtools.BackgroundImage(GameState.SPLASH_SCREEN, 17),
            new BackgroundImage(GameState.MAIN_MENU, 17),
            new BackgroundImage(GameState.INSTRUCTIONS, 202),
            new BackgroundImage(GameState.OPTIONS, 204),
            new BackgroundImage(GameState.CREDITS, 206),
            new BackgroundImage(GameState.PAUSE_MENU, 52),
            new BackgroundImage(GameState.WEAPON_MENU, 52),
            new BackgroundImage(GameState.LEVEL_CHOOSE, 86),
            new BackgroundImage(GameState.SURE_YOU_WANT_TO_EXIT_MENU, 52),
            new BackgroundImage(GameState.BUY_ADDON_PACK, 59)};

    /**
     * The casts come before the division so the ratio keeps its fraction. For example, 1280 by 720
     * gives about 1.778, where integer division would give 1.
     */
    NGPclass(int screenwidth, int screenheight) {
        this.screenwidth = screenwidth;
        this.screenheight = screenheight;
        screenratio = (float) screenwidth / (float) screenheight;
        buf = new Buffers(2);
    }

    /**
     * Buttons are tested in this fixed order, and only the first one for which buttonselected
     * returns true takes effect. So one event makes at most one state change, and where two
     * buttons would both match, the one tested earlier wins.
     */
    void screencontrols(MotionEvent event) {

        if (buttonselected(event, play)) {
            AlienZombieSoulHunter.gamestate = GameState.WEAPON_MENU;
        } else if (buttonselected(event, instructions)) {
            AlienZombieSoulHunter.gamestate = GameState.INSTRUCTIONS;
            // Only this branch clears a pressed flag here. The other buttons keep whatever
            // buttonselected left in theirs.
            instructions.pressed = false;
        } else if (buttonselected(event, backtomenufromaddonscreen)) {
            // Going back from the add-on screen also resets level to 0 before the main menu.
            AlienZombieSoulHunter.level = 0;
            AlienZombieSoulHunter.gamestate = GameState.MAIN_MENU;
        } else if (buttonselected(event, backtomainfrompause)) {
            AlienZombieSoulHunter.gamestate = GameState.SURE_YOU_WANT_TO_EXIT_MENU;
        } else if (buttonselected(event, credits)) {
            AlienZombieSoulHunter.gamestate = GameState.CREDITS;
        } else if (buttonselected(event, backtogamefrompause)) {
            AlienZombieSoulHunter.gamestate = GameState.GAMEPLAY;
        } else if (buttonselected(event, yes)) {
            AlienZombieSoulHunter.gamestate = GameState.MAIN_MENU;
        } else if (buttonselected(event, no)) {
            AlienZombieSoulHunter.gamestate = GameState.PAUSE_MENU;
        } else if (buttonselected(event, chooseWeapon2)) {
            // After a weapon is chosen, the level chooser is always shown next, so whichWeapon is
            // set before any level starts.
            AlienZombieSoulHunter.whichWeapon = 2;
            AlienZombieSoulHunter.gamestate = GameState.LEVEL_CHOOSE;
        } else if (buttonselected(event, chooseWeapon3)) {
            AlienZombieSoulHunter.whichWeapon = 3;
            AlienZombieSoulHunter.gamestate = GameState.LEVEL_CHOOSE;
        } else if (buttonselected(event, chooseLevel1)) {
            // The level buttons map to zero-based levels: chooseLevel1 gives 0, chooseLevel2 gives
            // 1 and chooseLevel3 gives 2. Each one builds a new TimerAction and calls
            // StartNewLevel on it before switching to GAMEPLAY, so no timer state carries over
            // from an earlier game.
            AlienZombieSoulHunter.level = 0;
            AlienZombieSoulHunter.timeraction = new TimerAction();
            AlienZombieSoulHunter.timeraction.StartNewLevel();
            AlienZombieSoulHunter.gamestate = GameState.GAMEPLAY;
            AlienZombieSoulHunter.accelCalib = true;
        } else if (buttonselected(event, chooseLevel2)) {
            AlienZombieSoulHunter.level = 1;
            AlienZombieSoulHunter.timeraction = new TimerAction();
            AlienZombieSoulHunter.timeraction.StartNewLevel();
            AlienZombieSoulHunter.gamestate = GameState.GAMEPLAY;
            AlienZombieSoulHunter.accelCalib = true;
        } else if (buttonselected(event, chooseLevel3)) {
            AlienZombieSoulHunter.level = 2;
            AlienZombieSoulHunter.timeraction = new TimerAction();
            AlienZombieSoulHunter.timeraction.StartNewLevel();
            AlienZombieSoulHunter.gamestate = GameState.GAMEPLAY;
            AlienZombieSoulHunter.accelCalib = true;
        } else if (buttonselected(event, backtomainfrominstruct) || buttonselected(event, backtomainfromoption) || buttonselected(event, backtomainfromcredits)) {
            AlienZombieSoulHunter.gamestate = GameState.MAIN_MENU;
        }
    }

    /**
     * Checking getRepeatCount against 0 means a held key acts only on its first key event, not on
     * auto-repeats. The pause check runs first. If it switches to GAMEPLAY, the second check sees
     * a state outside its list and does nothing, so one press never skips two screens.
     */
    public void solidbutton(int keyCode, KeyEvent event) {
        if ((AlienZombieSoulHunter.gamestate == GameState.PAUSE_MENU) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                AlienZombieSoulHunter.gamestate = GameState.GAMEPLAY;
            }
        }
        // On these three screens, either the back key or the menu key returns to the main menu.
        if ((AlienZombieSoulHunter.gamestate == GameState.INSTRUCTIONS) || (AlienZombieSoulHunter.gamestate == GameState.CREDITS) || (AlienZombieSoulHunter.gamestate == GameState.LEVEL_CHOOSE)) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_MENU)) {
                if (event.getRepeatCount() == 0) {
                    AlienZombieSoulHunter.gamestate = GameState.MAIN_MENU;
                }
            }
        }
    }

    /**
     * The light position is sent again every frame from buf before any drawing. States with no
     * case here, such as GAMEPLAY and SPLASH_SCREEN, draw no buttons, only a background if one is
     * listed.
     */
    public void ondrawframe(GL10 gl) {
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, buf.Light_parameters);
        switch (AlienZombieSoulHunter.gamestate) {

            case MAIN_MENU:
                Renderbutton(gl, play);
                Renderbutton(gl, instructions);
                Renderbutton(gl, credits);

                break;
            case LEVEL_CHOOSE:
                Renderbutton(gl, chooseLevel1);
                Renderbutton(gl, chooseLevel2);
                Renderbutton(gl, chooseLevel3);
                break;
            case PAUSE_MENU:
                Renderbutton(gl, backtomainfrompause);
                Renderbutton(gl, backtogamefrompause);
                break;
            case INSTRUCTIONS:
                Renderbutton(gl, backtomainfrominstruct);
                break;

            case OPTIONS:
                Renderbutton(gl, backtomainfromoption);
                break;

            case CREDITS:
                Renderbutton(gl, backtomainfromcredits);
                break;

            case WEAPON_MENU:
                Renderbutton(gl, chooseWeapon2);
                Renderbutton(gl, chooseWeapon3);
                break;

            case SURE_YOU_WANT_TO_EXIT_MENU:
                Renderbutton(gl, yes);
                Renderbutton(gl, no);
                break;
            case BUY_ADDON_PACK:
                Renderbutton(gl, buy);
                Renderbutton(gl, backtomenufromaddonscreen);
                break;

        }
        // Backgrounds are drawn after the buttons for the current state.
        for (int i = 0; i < bi.length; i++) {
            if (bi[i].gamestate == AlienZombieSoulHunter.gamestate) {
                Renderbackground(gl, bi[i].image);
            }
        }
        // The flush hands the queued GL commands to the driver at the end of each frame.
        gl.glFlush();
    }


}
