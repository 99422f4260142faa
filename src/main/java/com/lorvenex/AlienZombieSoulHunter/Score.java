/*
 * Stores a score as separate decimal digits so that each can be drawn on its own; SetScoreToValue
 * fills the digits and ShowScore reads one back.
 */
package com.lorvenex.AlienZombieSoulHunter;

public class Score {
	private int[] score = new int[6];
	/**
	 * SetScoreToValue does not update this; after construction only ResetScore sets it.
	 */
	private int totalScore = 0;// to be used to keep track of other stuff
	
	Score() {
		score[0] = 0;
		score[1] = 0;
		score[2] = 0;
		score[3] = 0;
		score[4] = 0;
		score[5] = 0;

	}

	/**
	 * Digits are stored units first: 12345 gives score[0..4] = 5,4,3,2,1. score[5] is never
	 * written here, and 123456 leaves 12 in score[4].
	 */
	void SetScoreToValue(int new_score) {

		int remainder;
		if (new_score > 9999) {
			remainder = new_score / 10000;
			score[4] = remainder;
			new_score = new_score - remainder * 10000;
		} else
			score[4] = 0;
		if (new_score > 999) {
			remainder = new_score / 1000;
			score[3] = remainder;
			new_score = new_score - remainder * 1000;
		} else
			score[3] = 0;

		if (new_score > 99) {
			remainder = new_score / 100;
			score[2] = remainder;
			new_score = new_score - remainder * 100;
		} else
			score[2] = 0;
		if (new_score > 9) {
			remainder = new_score / 10;
			score[1] = remainder;
			new_score = new_score - remainder * 10;
		} else
			score[1] = 0;
		score[0] = new_score;
	}

	/**
	 * which_digit must be 0 to 5, or the array access throws.
	 */
	int ShowScore(int which_digit) {
		return score[which_digit];
	}
	
	
	
	int WhatIsScore(){
		return totalScore;
		
	}
	
	void ResetScore(){
		totalScore = 0;
		score[0] = 0;
		score[1] = 0;
		score[2] = 0;
		score[3] = 0;
		score[4] = 0;
		score[5] = 0;
	}
}
