package com.pelnozo.edit.diy.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnozo.edit.diy.fragment.MineFragment;

/**
 * My works: hosts MineFragment, opened from the home page's settings button.
 */
public class MineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MineFragment()).commit();
        }
    }
}
