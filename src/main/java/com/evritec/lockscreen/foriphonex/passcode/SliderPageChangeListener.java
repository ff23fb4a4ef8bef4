/*
 * Watches the slider's ViewPager and finishes the host activity whenever any page is selected, so
 * a swipe to another page dismisses the screen. The selected index is stored on the fragment
 * first.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.support.v4.view.ViewPager;
import android.util.Log;

class SliderPageChangeListener implements ViewPager.OnPageChangeListener {
    int lastPage;

    SliderPageChangeListener(SliderPagerFragment fragment){
        this.fragment = fragment;
        // Reads the pager, so the fragment must have set its pager field before building this
        // listener.
        lastPage = fragment.pager.getCurrentItem();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        fragment.currentPage=position;
        Log.e("Position","==>"+fragment.currentPage);
        fragment.getActivity().finish();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    final SliderPagerFragment fragment;
}
