/*
 * Pager adapter for the lock screen: it builds one page per entry in pages, and what each holds
 * depends on the setPasscode_Enable preference, read fresh on every instantiation. Position 1 is
 * always the clock page with time, date, shimmering slide text and an optional photo; other
 * positions get the keypad page when the passcode is enabled and a plain free_screenview page
 * otherwise. Building the keypad page loads savedPin, resets enteredPin and wires
 * DeleteClickListener and KeypadClickListener to the package-private fields they read and write,
 * such as the dots, locked and busy. getTimeText and getDateText format the clock.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PasscodeScreen extends PagerAdapter {
    /**
     * Set when the clock page is built, before any ClockUpdater that writes it is posted.
     */
    TextView timeView;
    Shimmer slideShimmer;
    /**
     * Selects which ring_NN sound plays on unlock; overwritten from AppSettings before each use.
     */
    int ringtoneIndex = 1;
    Button key1;
    Button key2;
    Button key3;
    Button key4;
    Button key5;
    Button key6;
    Button key7;
    Button key8;
    Button key9;
    Button key0;
    Button deleteButton;
    LinearLayout passcodeAnim;
    /**
     * Also used by the listeners for preferences, system services and MediaPlayer.
     */
    Context context;
    MediaPlayer ringtonePlayer;
    TextView promptText;
    TextView pinDot0;
    TextView pinDot1;
    TextView pinDot2;
    TextView pinDot3;
    /**
     * Digits typed so far; KeypadClickListener appends to it, and it is reset after a change step,
     * a mismatch, a delete or the wrong-PIN delay.
     */
    String enteredPin;
    /**
     * Compared with a full entry in normal mode; replaced from the userpinnns preference whenever
     * the keypad page is built.
     */
    String savedPin = "1234";
    /**
     * Must stay 4: the listeners handle exactly four dot views and dotlist is sized by it, so a
     * smaller value makes the dotlist[3] assignment throw.
     */
    final int pinLength = 4;
    /**
     * Set on a wrong PIN and cleared by PinCheckTask; while true, digit keys are ignored and
     * delete only sets busy.
     */
    boolean locked = false;
    /**
     * Toggled by DeleteClickListener so that while unlocked only every other delete press clears
     * the entry.
     */
    boolean busy = false;
    /**
     * Read from preferences when the keypad page is built; the page choice itself uses
     * AdsHelper.passcodeEnabled.
     */
    boolean passcodeEnabled= false;
    private TextView dateView;
    private RelativeLayout passcodeLayout;
    
    /**
     * Static and loaded when a keypad page is built; KeypadClickListener plays it on a wrong PIN,
     * and its keys only get listeners in that same build, so it is set before any key press.
     */
    public static Animation shakeAnimation;
    
   
    /**
     * Only its length is used, as the page count.
     */
    int[] pages;
	LayoutInflater inflater=null;

    /**
     * The inflater is kept for building pages; enteredPin starts as an empty string before any
     * page exists.
     */
    public PasscodeScreen(Context c, int[] p,LayoutInflater li) {
    	pages=p;
		context=c;
		inflater=li;
   
        enteredPin = new String();
       
    }
   
    @Override
    public int getCount() {
        return pages.length;
    }

   
    @SuppressLint("InflateParams")
	@Override
    public Object instantiateItem(ViewGroup container, int position) {
    	View v;
    	
    	  SharedPreferences pref;
    		
         // MyPref is the same file KeypadClickListener writes the new PIN and flags into.
         pref=context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    	// Copied into a static AdsHelper field on every instantiation, so a PIN change that sets
    	// this flag changes which page later instantiations build.
    	AdsHelper.passcodeEnabled = pref.getBoolean("setPasscode_Enable", false);
    	
    	 if(AdsHelper.passcodeEnabled)
         {
    		 
    		 {
                // Position 1 gets the clock page in both branches; only the Runnable class posted
                // differs.
                if (position==1)
                {
                    // inflate main layout (lock screen)
                    v = inflater.inflate(R.layout.set_common_lockscreen, null);
                    timeView = (TextView) v.findViewById(R.id.settime);
                    dateView = (TextView) v.findViewById(R.id.setdate);
                    
                    // update time on slide to unlock
                    timeView.setText(getTimeText());
                    dateView.setText(getDateText());
                    
                    timeView.setTextColor(AppSettings.getTimeColor(context));
                  
                    dateView.setTextColor(AppSettings.getDateColor(context));
                				// Create instance of text view
                    ShimmerTextView tv = (ShimmerTextView) v.findViewById(R.id.SlideToUnlock);
                    tv.setText(AppSettings.getSlideText(context));
                  
                    // Create shimmer
                    slideShimmer = new Shimmer();

                    // Assign shimmer view
                    slideShimmer.start(tv);
                
                    // Update the clock once after 10 seconds
                    Handler handler = new Handler();
                    // postDelayed runs the Runnable once on the thread that built the page, so the
                    // time shown refreshes a single time 10 s after the page is built and not
                    // afterwards.
                    handler.postDelayed(new ClockUpdater(this), 10000);
                    
                    // hahaha is the default that means no photo was saved, in which case the app
                    // icon is shown.
                    String savedPhoto = pref.getString("saveloveimage", "hahaha");
                  
                   	// The photo view is only touched when this preference equals enable, case
                   	// ignored, which is also the default.
                   	String enablePhoto= pref.getString("enable_photo", "enable");
                                                 
                   	     if (enablePhoto.equalsIgnoreCase("enable"))
                   	     {
                		ImageView photo= (ImageView)v.findViewById(R.id.setphoto);
                  		if(!savedPhoto.equalsIgnoreCase("hahaha"))
                        	{
                        		// A null result from loadBitmap also falls back to the app icon.
                        		Bitmap b = AdsHelper.loadBitmap(savedPhoto);
                        		if(b != null)
                        		{
                        			photo.setImageBitmap(b);
                        		}
                        		else
                        		{
                        			photo.setBackgroundResource(R.drawable.appicon);
                        		}
                        	}
                        	else
                        	{
                        		photo.setBackgroundResource(R.drawable.appicon);
                        	}
              
                  		// The rotate animation runs whether a saved photo or the icon is shown.
                  		photo.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate));
                   	     }

                   
                }

                else
                {
                	
                    // inflate passcode layout
                     v = inflater.inflate(R.layout.keypad_pin__password_view, null);
                     {
                        
                         passcodeLayout=(RelativeLayout)v.findViewById(R.id.rel_passcode);
                         // Read each time this page is built, so a PIN saved by
                         // KeypadClickListener is used from the next build on; 1234 when none is
                         // saved.
                         savedPin=pref.getString("userpinnns","1234");
                         
                         passcodeEnabled = pref.getBoolean("setPasscode_Enable", false);
                         
                         passcodeLayout.setVisibility(View.VISIBLE);
                        
                         //reset entered pin
                         enteredPin = "";
                        
                         // handle delete layout
                         deleteButton = (Button) v.findViewById(R.id.btn_delet);
                         // busy starts false for each new screen, so the first delete press while
                         // unlocked clears.
                         deleteButton.setOnClickListener(new DeleteClickListener(this));
                        
                         // set prompt text
                         promptText = (TextView) v.findViewById(R.id.enterpassword);
                         // In change mode the prompt asks for a new PIN; otherwise the layout's
                         // own prompt text stays.
                         if(AppSettings.isChangingPasscode(context))
                         promptText.setText("Choose Passode");
                        
                         // add digit views
                         pinDot0 = (TextView) v.findViewById(R.id.Enter_Keypad_Passcode0);
                         pinDot1 = (TextView) v.findViewById(R.id.Enter_Keypad_Passcode1);
                         pinDot2 = (TextView) v.findViewById(R.id.Enter_Keypad_Passcode2);
                         pinDot3 = (TextView) v.findViewById(R.id.Enter_Keypad_Passcode3);
                         // Container shaken by KeypadClickListener on a wrong PIN.
                         passcodeAnim = (LinearLayout) v.findViewById(R.id.passcodeanim);
                        
                         // Add pin dot list
                         dotlist = new TextView[pinLength];
                         // Indexes 0 to 3 assume pinLength is 4.
                         dotlist[0] = pinDot0;
                         dotlist[1] = pinDot1;
                         dotlist[2] = pinDot2;
                         dotlist[3] = pinDot3;
                        
                         // add keypad views
                         KeypadClickListener kpcl = new KeypadClickListener(this);
                         // One shared listener serves all ten digit keys and reads the digit from
                         // the pressed button's text.
                         key0 = (Button) v.findViewById(R.id.keypadbtn0);
                         key0.setOnClickListener(kpcl);

                         key1 = (Button) v.findViewById(R.id.keypadbtn1);
                         key1.setOnClickListener(kpcl);

                         key2 = (Button) v.findViewById(R.id.keypadbtn2);
                         key2.setOnClickListener(kpcl);

                         key3 = (Button) v.findViewById(R.id.keypadbtn3);
                         key3.setOnClickListener(kpcl);

                         key4 = (Button) v.findViewById(R.id.keypadbtn4);
                         key4.setOnClickListener(kpcl);

                         key5 = (Button) v.findViewById(R.id.keypadbtn5);
                         key5.setOnClickListener(kpcl);

                         key6 = (Button) v.findViewById(R.id.keypadbtn6);
                         key6.setOnClickListener(kpcl);

                         key7 = (Button) v.findViewById(R.id.keypadbtn7);
                         key7.setOnClickListener(kpcl);

                         key8 = (Button) v.findViewById(R.id.keypadbtn8);
                         key8.setOnClickListener(kpcl);

                         key9 = (Button) v.findViewById(R.id.keypadbtn9);
                         key9.setOnClickListener(kpcl);
                        
                         // set delete button
                         deleteButton = (Button) v.findViewById(R.id.btn_delet);
                        
                         // set shake animation
                         shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
                    
         
                     }
                 
                }
            }
    		 
         }
    	 else
    	 {
    	
                // Same clock page as the enabled branch, except ClockUpdaterAlt is posted.
                if (position==1)
                {
                    // inflate main layout (lock screen)
                    v = inflater.inflate(R.layout.set_common_lockscreen, null);
                    timeView = (TextView) v.findViewById(R.id.settime);
                    dateView = (TextView) v.findViewById(R.id.setdate);
                    
                    // update time on slide to unlock
                    timeView.setText(getTimeText());
                    dateView.setText(getDateText());
                    
                    timeView.setTextColor(AppSettings.getTimeColor(context));
                  
                    dateView.setTextColor(AppSettings.getDateColor(context));
                				// Create instance of text view
                    ShimmerTextView tv = (ShimmerTextView) v.findViewById(R.id.SlideToUnlock);
                    tv.setText(AppSettings.getSlideText(context));
                  
                    // Create shimmer
                    slideShimmer = new Shimmer();

                    // Assign shimmer view
                    slideShimmer.start(tv);
                
                    // Update the clock once after 10 seconds
                    Handler handler = new Handler();
                    handler.postDelayed(new ClockUpdaterAlt(this), 10000);
                    
                    String savedPhoto = pref.getString("saveloveimage", "hahaha");
                  
                   	String enablePhoto= pref.getString("enable_photo", "enable");
                                                 
                   	     if (enablePhoto.equalsIgnoreCase("enable"))
                   	     {
                		ImageView photo= (ImageView)v.findViewById(R.id.setphoto);
                  		if(!savedPhoto.equalsIgnoreCase("hahaha"))
                        	{
                        		Bitmap b = AdsHelper.loadBitmap(savedPhoto);
                        		if(b != null)
                        		{
                        			photo.setImageBitmap(b);
                        		}
                        		else
                        		{
                        			photo.setBackgroundResource(R.drawable.appicon);
                        		}
                        	}
                        	else
                        	{
                        		photo.setBackgroundResource(R.drawable.appicon);
                        	}
              
                  		photo.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate));
                   	     }

                   
                }

                else
                {
                	 // Without a passcode every page other than position 1 is this layout, with no
                	 // listeners attached.
                	 v = inflater.inflate(R.layout.free_screenview, null);
                  
                }
    	 }    
    	 
        ((ViewPager) container).addView(v, 0);
       
        // Returning the view itself is what lets isViewFromObject match pages by identity.
        return v;
    }

    /**
     * Removes the view that instantiateItem returned for this page.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View container, Object object) {
        // The key object is the page view itself, so identity comparison is enough.
        return container == object;
    }

    @Override
    public Parcelable saveState() {
        // No adapter state is saved; pages are rebuilt from preferences when instantiated.
        return null;
    }

    @SuppressLint("SimpleDateFormat")
	public String getDateText(){
		// Result is the weekday pattern EEE, a comma with no space, then the dd MMM pattern, with
		// names from the default locale.
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM");
		String formatted = formatter.format(new Date());
		formatter = new SimpleDateFormat("EEE");
		formatted = formatter.format(new Date()) + "," + formatted;
		return formatted;
	}

    
    @SuppressLint("NewApi")
	public String getTimeText(){
		Time mTime = new Time();
		mTime.setToNow();
		// Time.hour is 0 to 23 in local time.
		String hour = mTime.hour + "";
		String minute = mTime.minute + "";
		
		// The hour string is parsed back to an int for the 12-hour comparisons below.
		int military = Integer.parseInt(hour);
		// Null when no format setting is stored; this code then treats it as 12-hour.
		String timeFormat= android.provider.Settings.System.getString(context.getContentResolver(),
                android.provider.Settings.System.TIME_12_24);
        // Hours 13 to 23 become 1 to 11 while 12 and 0 stay as they are, e.g. 15:07 shows as 03:07
        // and 00:30 as 00:30.
        if(timeFormat ==null && 12 < military)
        {
        	military = military-12;
        	hour=Integer.toString(military);
        	
        }
       
        // An explicit 12 setting gets the same conversion; 24 or any other value keeps 0 to 23.
        if(timeFormat !=null && timeFormat.equalsIgnoreCase("12"))
		if(12 < military ){
			
        	military = military-12;
        	hour=Integer.toString(military);
        	
		}

		// Pads both parts to two digits, e.g. hour 9 and minute 5 give 09:05.
		if(hour.length() == 1)
			hour = "0" + hour;
		if(minute.length() == 1)
			minute = "0" + mTime.minute;

		return hour + ":" + minute;
	}


    /**
     * Holds the four dot views in order; filled when the keypad page is built.
     */
    TextView[] dotlist;
   
}
