/*
 * Runs a full-screen slide-to-unlock screen: it dismisses the keyguard, shows an overlay and hosts
 * a five-page ViewPager that finishes the activity once any page is selected. onCreate reads the
 * background choice from preferences and registers a call-state listener. onCreateView builds the
 * pager and sets the background, and onDestroy dismisses the overlay and unregisters the listener.
 * The background is an asset image, an image from the device or a built-in drawable, depending on
 * which of the two stored paths is set.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritec.lockscreen.foriphonex.OverlayDialogHolder;
import com.evritec.lockscreen.foriphonex.R;
import com.evritec.lockscreen.foriphonex.AppConstants.BitmapLoader;

import java.io.IOException;
import java.io.InputStream;

public class SliderPagerFragment
  extends Fragment
{
  View decorView;
  private SharedPreferences prefs;
  int prefsMode;
  /**
   * Name of the private preferences file that holds the "imagebackground" asset name.
   */
  public static String PREFS_NAME = "MY_PREFS";
  ViewPager pager;
  /**
   * Written by SliderPageChangeListener when a page is selected.
   */
  int currentPage;
  private ActivityManager activityManager;
  String imageBackgroundPath;
  OverlayDialogHolder overlay;
  String deviceImagePath;
  TextView dateTimeView;
  private RelativeLayout slideLayout;
  public static boolean sShowing=false;

  PowerManager.WakeLock wakeLock = null;
  private TelephonyManager telephony;
  private PhoneStateListener callStateListener;

  public SliderPagerFragment()
  {
    this.prefsMode = Context.MODE_PRIVATE;

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);

  }

  @Override
  public void onCreate(Bundle savedInstance)
  {
    super.onCreate(savedInstance);

    getActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
    decorView = getActivity().getWindow().getDecorView();

    // Lets this window dismiss a non-secure keyguard while it is shown.
    getActivity().getWindow().addFlags(
      WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    this.activityManager = ((ActivityManager)getActivity().getSystemService(Context.ACTIVITY_SERVICE));

    this.prefs = getActivity().getSharedPreferences(PREFS_NAME, this.prefsMode);

    // An empty string means no asset background has been chosen, and onCreateView tests for
    // exactly that.
    imageBackgroundPath = this.prefs.getString("imagebackground", "");

    
    
    // The device image path comes from the default preferences, not from the named MY_PREFS file.
    deviceImagePath = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("deviceimagebackground", "");
    
    overlay = new OverlayDialogHolder();
    overlay.show(getActivity());
    telephony =   (TelephonyManager) this.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
    callStateListener = new SliderCallStateListener(this);
    // Stays registered until onDestroy switches it to LISTEN_NONE.
    telephony.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View rootView = inflater.inflate(
      R.layout.fr_newslider_pager, container, false);
    
    slideLayout=(RelativeLayout)rootView.findViewById(R.id.Newslidetounlock);

    this.pager = ((ViewPager)rootView.findViewById(R.id.pagerSlider));
    SliderPagerAdapter adapter = new SliderPagerAdapter(this);
    pager.setAdapter(adapter);
    // The asset image is used only when the asset name is set and the device path is empty. The
    // device image is used only in the opposite case, and when both or neither are set the bg3
    // drawable is used.
    if (!imageBackgroundPath.equals("") && deviceImagePath.equalsIgnoreCase("")) {
      try {
        InputStream in = getActivity().getAssets().open("imagebackground/"+imageBackgroundPath);
        try {
          Drawable assetBackground = Drawable.createFromStream(in, null);
          slideLayout.setBackgroundDrawable(assetBackground);
        } finally {
          // The stream is closed in finally, so it is released even if setting the background
          // throws.
          in.close();
        }
      } catch (IOException e1) {
          // On a read failure the layout keeps its default background and the trace is only
          // printed.
          e1.printStackTrace();
      }
   }
    else if(!deviceImagePath.equalsIgnoreCase("") && imageBackgroundPath.equals("")){

    	 DisplayMetrics metrics=new DisplayMetrics();
        
        int height=metrics.heightPixels;
        int width=metrics.widthPixels;
        // The device background is stored as a URI string and parsed back here.
        Uri uri=Uri.parse(deviceImagePath);
        
      
      Bitmap bitmap=BitmapLoader.decodeScaledBitmap(getActivity(),uri, width, height);
      BitmapDrawable deviceBackground = new BitmapDrawable(getResources(), bitmap);
      slideLayout.setBackgroundDrawable(deviceBackground);
    }
    else
    {
    	slideLayout.setBackgroundResource(R.drawable.bg3);
    }

    int currentapiVersion = Build.VERSION.SDK_INT;

    // Both branches apply the same flags, so together they cover API level HONEYCOMB and above;
    // older versions skip this step.
    if (currentapiVersion >=Build.VERSION_CODES.HONEYCOMB && currentapiVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

      rootView.findViewById(R.id.Newslidetounlock)
              .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

      getActivity().getWindow().getDecorView().setSystemUiVisibility(8);

    }
    else if (currentapiVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
      rootView.findViewById(R.id.Newslidetounlock)
              .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

      getActivity().getWindow().getDecorView().setSystemUiVisibility(8);
    }

    // 5 is past the last index of the five-page adapter, so ViewPager clamps it to page 4. It is
    // set before the change listener is attached, so this jump does not finish the activity.
    pager.setCurrentItem(5);


    // The listener's constructor reads pager.getCurrentItem(), so it must be created after the
    // pager is assigned and positioned.
    pager.setOnPageChangeListener(new SliderPageChangeListener(this));

    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismissing the overlay and setting LISTEN_NONE stop the overlay and the call callbacks from
    // outliving the fragment.
    overlay.dismiss();
    telephony.listen(callStateListener, PhoneStateListener.LISTEN_NONE);

  }
}
