/*
 * Supplies five pages to the slider ViewPager, all inflated from one layout that shows a clock and
 * today's date in an asset font. Each newly built page overwrites the fragment's dateTimeView, so
 * the fragment always points at the page built most recently. State saving is disabled: saveState
 * returns null and restoreState does nothing.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritec.lockscreen.foriphonex.R;

import java.util.Calendar;
import java.util.Locale;

class SliderPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;

    SliderPagerAdapter(SliderPagerFragment fragment){
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.getActivity());
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {

        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // Fixed page count. The fragment calls setCurrentItem(5), which ViewPager clamps to the
        // last index, 4.
        return 5;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching to the container; it is added explicitly at index 0 further
        // down.
        View imageLayout = this.inflater.inflate(
                R.layout.item_pager_silderunlock,container, false);
        assert imageLayout != null;



        RelativeLayout relativeLayout=(RelativeLayout)imageLayout.findViewById(R.id.relativelayout);
        MyTextViewFlashing lowerText=(MyTextViewFlashing)imageLayout.findViewById(R.id.myTextViewFlashing1);
        // The font is loaded from assets again for every page that is instantiated.
        String fontPath = "fonts/HELVETICANEUEULTRALIGHT.TTF";

        // Loading Font Face
        Typeface typeface = Typeface.createFromAsset(fragment.getActivity().getAssets(), fontPath);

        // Applying font
        CustomDigitalClock clock = (CustomDigitalClock)imageLayout.findViewById(R.id.CustomdigitalClock);
        clock.setTypeface(typeface);
        DisplayMetrics metrics=fragment.getActivity().getResources().getDisplayMetrics();
        final int width=metrics.widthPixels;
        final int height=metrics.heightPixels;

        Log.e("Wight and height","==>"+width+":"+height);

        fragment.dateTimeView=(TextView)imageLayout.findViewById(R.id.Newdatetime);


        Calendar now = Calendar.getInstance();
        String dayName = now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        // Calendar.MONTH is zero-based, hence the +1: March is stored as 2 and printed as 3. No
        // field is zero-padded.
        String date = now.get(Calendar.YEAR)+"/"+(now.get(Calendar.MONTH)+1)+"/"+now.get(Calendar.DAY_OF_MONTH)+", "+dayName;

        fragment.dateTimeView.setText(date);
        fragment.dateTimeView.setTypeface(typeface);

        // The flashing text takes one fifth of the screen height; on a 1920-pixel-tall display
        // that is 384 pixels.
        lowerText.setHeight(height/5);

        container.addView(imageLayout, 0);
        // Only the page at position 3 has every child of its relative layout removed; the other
        // four pages keep their full content.
        if(position==3){
            relativeLayout.removeAllViews();
        }
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the view itself, as returned by instantiateItem.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    final SliderPagerFragment fragment;
}
