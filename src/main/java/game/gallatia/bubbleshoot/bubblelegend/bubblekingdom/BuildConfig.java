package game.gallatia.bubbleshoot.bubblelegend.bubblekingdom;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
