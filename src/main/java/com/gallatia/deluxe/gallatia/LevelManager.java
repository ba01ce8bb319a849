/*
 * Holds no state or behaviour yet; GamePlayView creates the one instance that the tests expect
 * dialog panels to share.
 */
package com.gallatia.deluxe.gallatia;

public class LevelManager {
}
