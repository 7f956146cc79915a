/*
 * Runs pack_fun's frame loop on its own thread until the UI thread clears flag.
 */
package com.brivotra.ndkfoocar;

/**
 * Runs the frame loop while flag is true; the game's calls fall between GetCanvas and WaitBlk.
 */
public class DrawThread extends Thread {
	/**
	 * volatile, so a write from another thread stops the loop.
	 */
	public static volatile boolean flag=false;

	@Override
	public void run() {
		while(flag){
			pack_fun.GetCanvas();
			pack_fun.WaitBlk();
			// A release stays reported until its upsingle frames have passed.
			if(pack_fun.upsingle==0 && pack_fun.pressed==1) pack_fun.pressed=-1;
		}
	}
}
