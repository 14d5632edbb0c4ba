package com.DK.xiyouClient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

public class LanchActivity extends Activity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);
        View view=new RelativeLayout(this);   
        view.setBackgroundResource(R.drawable.logo);
        setContentView(view);                
        // Shows the logo for 1000 ms, then opens XiyouClient. Finishing here keeps this screen off
        // the back stack, so Back never returns to the logo. Leaving the logo first cancels the task.
        handler.postDelayed(new Runnable(){   
            public void run() {
                Intent mainIntent =new  Intent(LanchActivity.this,XiyouClient.class);
                LanchActivity.this.startActivity(mainIntent);
                LanchActivity.this.finish();
            }

        }, 1000);

    }  

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
