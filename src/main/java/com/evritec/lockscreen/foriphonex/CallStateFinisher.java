/*
 * Phone-state listener that closes its activity when a call rings or is answered; the idle state
 * leaves the activity open.
 */
package com.evritec.lockscreen.foriphonex;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class CallStateFinisher extends PhoneStateListener {
 
    Context context;
    
    /**
     * The context is kept so the activity can be finished later.
     */
    public CallStateFinisher(Context context){
 
        this.context = context;
    }
 
    @Override
    public void onCallStateChanged(int state, String incomingNumber)
    {
        super.onCallStateChanged(state, incomingNumber);
 
        switch(state)
        {
            case TelephonyManager.CALL_STATE_IDLE:
                break;
            // The context must be an Activity, or the cast here throws ClassCastException.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                
                ((Activity)context).finish();
                break;
                
            // A ringing call finishes the activity the same way an answered one does.
            case TelephonyManager.CALL_STATE_RINGING:
                
                ((Activity)context).finish();
                break;
            default:
                break;
        }
    }
}
