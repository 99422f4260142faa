package com.lorvenex.AlienZombieSoulHunter;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
