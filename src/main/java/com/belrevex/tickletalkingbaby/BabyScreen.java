/*
 * Drives a tap-to-react baby screen. Tapping a region picks a mode by setting flags (dancing,
 * crying, farting, feeding, playingBall), stops any playing track and returns the mango and ball
 * to their resting spots. updateRunning handles touches first. Then it runs a record-and-playback
 * cycle while nothing animates, slides the mango toward the face when feeding, steps frame
 * animations on a fixed tick, bounces the ball, and ends each mode after a timeout measured from
 * animTime. present draws the current baby image, mango and ball at the positions those steps
 * leave. The static TrackPlaying and TrackState flags are shared with the host game, which is
 * reached through ActivityListener calls.
 */
package com.belrevex.tickletalkingbaby;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.nanaghartey.framework.Game;
import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Input.TouchEvent;
import com.nanaghartey.framework.Pixmap;
import com.nanaghartey.framework.Screen;
import com.nanaghartey.framework.impl.ActivityListener;
import com.nanaghartey.framework.impl.AndroidGame;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BabyScreen extends Screen {
	enum GameState {
		Running, Paused
	}
	/**
	 * Ball speed in pixels per second, scaled by deltaTime. At deltaTime 0.016 a step is 11.2,
	 * which the int compound assignment truncates to 11 pixels.
	 */
	static int ballVel = 700;
	public static boolean TrackPlaying, BabyScreenOn, shouldAnimate;
	public static boolean TrackLoaded = false;
	public static int TrackState;
	
	/**
	 * Seconds per animation frame: Tick for the dance, cry and talk frames, catchMangoTick for the
	 * eating frames.
	 */
	public static float Tick = 0.2f, catchMangoTick = 0.4f;

	/**
	 * Start stamps taken from System.nanoTime. A value of 0 means "not started", and the code sets
	 * the stamp on first use.
	 */
	long animTime, recTime = 0;
	/**
	 * Holds the deltaTime left over between frame steps, so frame rate stays independent of update
	 * rate.
	 */
	float tickTime = 0;
	float catchMangoTickTime=0;
	float laughLength;
	
	boolean farting, feeding, playingBall, dancing, crying, ballGoneRight, ballGoneUp, recording;
	int bowlX, bowlY;
	int ballX, ballY;
	
	/**
	 * Frame lists indexed by the matching *CurrentFrame counters, which wrap at each list's size.
	 */
	ArrayList<Pixmap> cryingAnim = new ArrayList<Pixmap>(5);
	ArrayList<Pixmap> dancingAnim = new ArrayList<Pixmap>(8);
	ArrayList<Pixmap> talkingAnim = new ArrayList<Pixmap>(4);
	ArrayList<Pixmap> fartAnim = new ArrayList<Pixmap>(8);
	ArrayList<Pixmap> eatAnim = new ArrayList<Pixmap>(3);
	
	Pixmap baby;
	int cryAnimCurrentFrame = 0;
	int talkAnimCurrentFrame = 0;
	int danceAnimCurrentFrame = 0;
	int fartAnimCurrentFrame = 0;
	int eatAnimCurrentFrame = 0;
	int feedingAnimCurrentFrame=0;
	
	GameState state = GameState.Running;
	
	ActivityListener activityListener;
	Activity activity;
	/**
	 * startRecording marks that rec() was called for the current cycle, and recPlaying marks that
	 * playback has begun. playBounceSound allows bounce sounds until the ball mode's 7-second
	 * mark.
	 */
	boolean startRecording, recPlaying, playBounceSound;
	
	/**
	 * The game is cast to both ActivityListener and Activity, so it must implement both or the
	 * constructor throws ClassCastException. The screen starts in dancing mode with shouldAnimate
	 * set, so the first update animates.
	 */
	public BabyScreen(Game game) {
		super(game);
		activityListener = (ActivityListener) game;
		activity = (Activity) game;
		
		laughLength = 3;
		animTime = 0;
		
		baby = Assets.dancingOne;
		BabyScreenOn = true;
		farting = false;
		feeding = false;
		playingBall = false;
		dancing = true;
		crying = false;
		TrackPlaying = false;
		shouldAnimate = true;
		ballGoneRight=false;
		ballGoneUp = false;
		startRecording = false;
		recPlaying = false;
		playBounceSound = true;
		
		Assets.iAmBabyBoy.play(1);
		AndroidGame.Recording=false;
		animTime=0;
		
		// These resting spots match the top-left corners of the feed and ball tap regions, so the
		// tap areas sit on the resting images.
		bowlX = 65; bowlY = 600;
		ballX = 343; ballY = 175;
		
		//Loading the crying animation
		cryingAnim.add(Assets.cryingOne);
		cryingAnim.add(Assets.cryingTwo);
		cryingAnim.add(Assets.cryingThree);
		cryingAnim.add(Assets.cryingFour);
		cryingAnim.add(Assets.cryingFive);
		
		dancingAnim.add(Assets.dancingOne);
		dancingAnim.add(Assets.dancingTwo);
		dancingAnim.add(Assets.dancingThree);
		dancingAnim.add(Assets.dancingFour);
		dancingAnim.add(Assets.dancingFive);
		dancingAnim.add(Assets.dancingSix);
		dancingAnim.add(Assets.dancingSeven);
		dancingAnim.add(Assets.dancingEight);
		
		talkingAnim.add(Assets.talkingOne);
		talkingAnim.add(Assets.talkingTwo);
		talkingAnim.add(Assets.talkingThree);
		talkingAnim.add(Assets.talkingFour);
		
		//There are no fart images, so the farting animation reuses dancing images
		fartAnim.add(Assets.dancingFour);
		fartAnim.add(Assets.dancingOne);
		fartAnim.add(Assets.dancingOne);
		
		// The eating counter wraps modulo 2, so only the first two entries are shown.
		eatAnim.add(Assets.cryingOne);
		eatAnim.add(Assets.dancingOne);
		eatAnim.add(Assets.dancingTwo);
	}
	/**
	 * When state is not Running, touches are fetched but ignored and nothing moves.
	 */
	@Override public void update(float deltaTime) {
	List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
	
	if (state == GameState.Running) {
		updateRunning(touchEvents, deltaTime);
		}		
	}

private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {		
		int len = touchEvents.size();
		TouchEvent event = null;
		// Every event is tested against each rectangle in turn, so one touch-down can fire every
		// handler whose region contains it.
		for (int l = 0; l < len; l++) {
			try {
				 event = touchEvents.get(l);
			} catch (Exception e) {}
			
			//Opening the personal assistant
			if(event.type == TouchEvent.TOUCH_DOWN){
				if (event.x >= 60 && event.x <= 150 && event.y >= 180 && event.y <= 270){
					activityListener.showInterstitial();
					// startActivity is posted through runOnUiThread, so it executes on the
					// activity's UI thread whichever thread calls update.
					activity.runOnUiThread(new Runnable(){
			           	public void run(){
			        	activity.startActivity(new Intent(activity, PersonalAssistant.class));
				           }
			    });
				}
			}
			
			if (event.type == TouchEvent.TOUCH_DOWN){
				if(event.x >= 107 && event.x<=387 && event.y>= 391 && event.y<=518){//Crying
					Assets.crying.play(1);
					shouldAnimate = true;
					feeding = false;
					playingBall = false;
					crying = true;
					dancing = false;
					farting = false;
					AndroidGame.Recording=false;
					// Clearing TrackPlaying before pauseTrack stops the animation block from
					// treating the track as still playing. TrackState is set to 2.
					if(TrackPlaying){
						TrackPlaying=false;
						TrackState = 2;
						
						activityListener.pauseTrack();
					}
					//resetting all actions
					bowlX = 65; bowlY = 600;
					ballX = 343; ballY = 175;
				}
			}
			//Laughing
			if (event.type == TouchEvent.TOUCH_DOWN){
				if(event.x >= 143 && event.x<=343 && event.y>= 539 && event.y<=670){
				//choose which laugh to play
					  int i = new Random().nextInt(2); 
					  if(i == 0){
						  Assets.laughOne.play(1);
						  laughLength = 3;
					  }
					  else{
						  Assets.laughTwo.play(1);
						  laughLength = 6;
					  }
					shouldAnimate = true;
					dancing = true;
					feeding = false;
					playingBall = false;
					crying = false;
					farting = false;
					AndroidGame.Recording=false;
					if(TrackPlaying){
						TrackPlaying=false;
						TrackState = 2;
						
						activityListener.pauseTrack();
					}
					//resetting all actions
					bowlX = 65; bowlY = 600;
					ballX = 343; ballY = 175;
				}
			}
			
			//Fart
			if (event.type == TouchEvent.TOUCH_DOWN){
				if(event.x >= 149 && event.x<= 319 && event.y>= 674 && event.y<=780){
					Assets.fart.play(1);
					shouldAnimate = true;
					farting = true;
					feeding = false;
					playingBall = false;
					dancing = false;
					crying = false;
					AndroidGame.Recording=false;
					if(TrackPlaying){
						TrackPlaying=false;
						TrackState = 2;
						
						activityListener.pauseTrack();
					}
					//resetting all actions
					bowlX = 65; bowlY = 600;
					ballX = 343; ballY = 175;
				}
			}
			//FEED
			if (event.type == TouchEvent.TOUCH_DOWN){
				if(event.x >= 65 && event.x<=133 && event.y>= 600 && event.y<=800){
					// With shouldAnimate false and feeding true, the eating block runs instead of
					// the frame animation. The mango is left in place so it starts moving from its
					// resting spot.
					shouldAnimate = false;
					baby = Assets.talkingThree;
					feeding = true;
					playingBall = false;
					farting = false;
					dancing = false;
					crying = false;
					AndroidGame.Recording=false;
					if(TrackPlaying){
						TrackPlaying=false;
						TrackState = 2;
						
						activityListener.pauseTrack();
					}
					//resetting all actions
					ballX = 343; ballY = 175;
				}
			}
			
			//PLAY ball
			if (event.type == TouchEvent.TOUCH_DOWN){
				if(event.x >= 343 && event.x<= 433 && event.y>= 175 && event.y<=265){
					shouldAnimate = true;
					feeding = false;
					playingBall = true;
					farting = false;
					dancing = false;
					crying = false;
					AndroidGame.Recording=false;
					if(TrackPlaying){
						TrackPlaying=false;
						TrackState = 2;
						
						activityListener.pauseTrack();
					}
					//resetting all actions
					bowlX = 65; bowlY = 600;
					ballX = 343; ballY = 175;
				}
			}
			
			//Load Track
			if (event.type == TouchEvent.TOUCH_DOWN){
				if(event.x >= 201 && event.x<= 296 && event.y>= 106 && event.y<=201){
					// Clears all mode flags but leaves shouldAnimate unchanged. If shouldAnimate
					// is already false, the next update enters the recording cycle.
					activityListener.loadTrack();
					if(TrackPlaying){
						TrackPlaying=false;
						TrackState = 2;
						activityListener.pauseTrack();
					}
					feeding = false;
					playingBall = false;
					farting = false;
					dancing = false;
					crying = false;
					AndroidGame.Recording=false;
					//resetting all actions
					bowlX = 65; bowlY = 600;
					ballX = 343; ballY = 175;
				}
			}
			if(event.type == TouchEvent.TOUCH_DOWN){
				 // Runs for every touch-down, so the current mode's timeout restarts on the next
				 // animated frame.
				 animTime=0;
				if(event.x >= 409 && event.x<=493 && event.y>= 333 && event.y<=417){
				   		activity.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							 // Opens a Google Play search through ACTION_VIEW.
							 activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:ExampleStudio")));
							
						}                 	
				           });
					}
				}
		} //end of for loop
		
		// The cycle runs whenever nothing animates and no feeding is in progress. rec() and the
		// recTime stamp happen at 0 s, playRec at 13 s, talking frames from then on, the listening
		// image at 24 s, and stopPlaying at 26 s. Clearing startRecording and recTime then makes
		// the next update start a new cycle.
		if(!shouldAnimate && !feeding){
		if(!recPlaying){
			baby = Assets.listening;
		}
		if (!startRecording) {
			startRecording = true;
			recPlaying=false;
			if(recTime == 0)
				recTime = System.nanoTime();
			try{
				activityListener.rec();
			}catch(Exception e){}
		}		
			float timeRecording = (System.nanoTime() - recTime)/1000000000.0f;
			if(timeRecording >= 13 && !recPlaying){ //play back the recording
				recPlaying = true;
				AndroidGame.Recording = false;
				try { 
					activityListener.playRec();
				} catch (Exception e) {}
			}
			if(recPlaying){ //Reanimating
				tickTime += deltaTime;
				// Whole ticks are consumed, so a long frame advances several images. For example,
				// tickTime 0.45 with Tick 0.2 steps twice and leaves 0.05.
				while (tickTime > Tick) {
					tickTime -= Tick;
					// Pre-increment then modulo cycles the frames 1, 2, 3, 0.
					talkAnimCurrentFrame = (++talkAnimCurrentFrame % 4);
					baby = talkingAnim.get(talkAnimCurrentFrame);					
				}
			}
		if(recPlaying && timeRecording >= 24)
				baby = Assets.listening;
		if(recPlaying && timeRecording >= 26){
				startRecording = false;
				recTime = 0;
				try{
				activityListener.stopPlaying();
				}catch(Exception e){}
			}
		}	
		// EATING ANIMATION
		if(feeding && !shouldAnimate){ //Just begun eating
			// The float step is truncated into the int. At deltaTime 0.016, 65 + 1.92 gives 66, so
			// the mango moves about one pixel per frame until it clamps at 200.
			if(bowlX < 200)
				bowlX += 120 * deltaTime;
			else
				bowlX = 200;
			
			if(bowlY > 400){
				if(bowlY<=400){
					catchMangoTickTime += deltaTime;
					while (catchMangoTickTime > catchMangoTick){
						catchMangoTickTime -= catchMangoTick;
						feedingAnimCurrentFrame = (++feedingAnimCurrentFrame % 2);
						baby = eatAnim.get(feedingAnimCurrentFrame);
					}
				}
				// The mango rises until it is no longer above 400, then the else branch clamps it
				// to 400.
				bowlY -= 120 * deltaTime;
			}
			else
				bowlY = 400;
			
			
			
			// Both coordinates are clamped, so this exact test is reached. The mango is moved
			// off-screen, and because animTime has stayed 0 while feeding, the 4-second feeding
			// timeout starts now.
			if(bowlX == 200 && bowlY == 400){ //If the mango is next to his face
				bowlX = -300; bowlY = 820;
				shouldAnimate = true;
				Assets.eat.play(1);
			}
		}
		
		//If animation
		if (shouldAnimate) { //First check if there's an animation going on
			//ANIMATION SYNTHESIS
			
			tickTime += deltaTime;
			while (tickTime > Tick) {
				tickTime -= Tick;
				
				// Dancing or a playing track takes priority. Farting reuses the dancing frames and
				// counter. Feeding falls through to the suckingMilk image.
				if(dancing || TrackPlaying) //If he is dancing
					danceAnimCurrentFrame = (++danceAnimCurrentFrame % 8);					
				else if (crying) //If he is crying instead
					cryAnimCurrentFrame = (++cryAnimCurrentFrame % 5);
				else if (farting)//Farting
					danceAnimCurrentFrame = (++danceAnimCurrentFrame % 8);
					 
				if(dancing|| TrackPlaying){
					baby = dancingAnim.get(danceAnimCurrentFrame);
				}
				else if (farting){
					baby = dancingAnim.get(danceAnimCurrentFrame);
				}
				
				else if (crying){
					baby = cryingAnim.get(cryAnimCurrentFrame);
				}
				else if(feeding){
					baby = Assets.suckingMilk;
				}
			}//end of animation synthesis
			 
			//Ball animation
			if(playingBall){
				// The ball bounces between y 350 and 658 and between x 100 and 260, playing a
				// sound at the bottom and at the left turn. Its first update snaps it from
				// (343,175) to (260,350), because both start values are past the clamps.
				if(ballGoneUp){
					if(ballY < 658)
						ballY += ballVel * deltaTime; 
					else{
						ballY= 658;
						ballGoneUp = false;
						if(playBounceSound)
							Assets.balling.play(1);
					}
				}
				else{
					if(ballY > 350)
						ballY -= ballVel * deltaTime; 
					else{
						ballY= 350;
						ballGoneUp = true;
					}				
				}
				//For X axis
				if(ballGoneRight){
					if(ballX > 100)
						ballX -= ballVel * deltaTime; 
					else{
						ballX= 100;
						ballGoneRight = false;
						if(playBounceSound)
							Assets.balling.play(1);
						baby = Assets.dancingFour;
					}
				}
				else{
					if(ballX < 260)
						ballX += ballVel * deltaTime; 
					else{
						ballX= 260;
						ballGoneRight = true;
						baby = Assets.dancingOne;
					}				
				}
			}
			if(animTime == 0)
				animTime = System.nanoTime();
			
			float timeElapsed = (System.nanoTime() - animTime)/1000000000.0f;
			// Timeouts: dancing lasts laughLength, farting and crying 6 s, and feeding 4 s before
			// turning into farting. Ball play lasts 11 s, with a sound at 7 s.
			if(dancing && timeElapsed > laughLength){
				baby = Assets.dancingOne;
				shouldAnimate = false;
				dancing = false;
			}
			else if (farting && timeElapsed > 6){
				baby = Assets.dancingOne;
				shouldAnimate = false;
				farting = false;
			}
			else if (crying && timeElapsed > 6){
				baby = Assets.talkingThree;
				shouldAnimate = false;
				crying = false;
			}
			else if (feeding && timeElapsed > 4){ //After eating, he farts
				// Resetting animTime makes the farting 6 s count from here. shouldAnimate stays
				// true, so the farting animation continues without a tap.
				animTime = 0;
				farting = true;
				feeding = false;
				playingBall = false;
				dancing = false;
				crying = false;
				TrackPlaying=false;
				Assets.fart.play(1);
				bowlX = 65; bowlY = 600;
			}
			else if (playingBall){
				if(timeElapsed > 7 && playBounceSound){
					playBounceSound = false;
					Assets.playball.play(1);
				}
				if(timeElapsed > 11){
					baby = Assets.dancingTwo;
					shouldAnimate = false;
					playingBall = false;
					ballGoneUp = false;
					ballX = 343; ballY = 175;
					playBounceSound = true;
				}
			}
		}		
	}
	
	@Override public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		// Images are drawn in order, so later ones overlay earlier ones. The baby, mango, ball and
		// music button appear only while Running.
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.more, 399, 333);
		g.drawPixmap(Assets.mic, 60, 180);
		
		if (state == GameState.Running) {
			g.drawPixmap(baby, 82, 320);
			g.drawPixmap(Assets.mango, bowlX, bowlY);
			g.drawPixmap(Assets.ball, ballX, ballY);
			g.drawPixmap(Assets.playMusic, 201, 106);
			
		}
	}

	@Override public void pause() {
		// TrackPlaying is left set, so resume knows to restart the track.
		if(TrackPlaying){
			activityListener.pauseTrack();
		}
		AndroidGame.Recording=false;
	}

	@Override public void resume() {
		if(TrackPlaying){
			activityListener.resumeTrack();
		}
		
	}

	@Override public void dispose() {
	}
	
}
