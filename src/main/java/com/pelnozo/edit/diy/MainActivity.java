/*
 * Hosts the two top-level pages in the fl_main container and swaps them from the bottom bar. Both
 * fragments are created once with the activity, so each swap puts the same instance back rather
 * than a new one.
 */
package com.pelnozo.edit.diy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelnozo.edit.diy.fragment.HomeFragment;
import com.pelnozo.edit.diy.fragment.ModeSelectFragment;

/**
 * Launcher: shows HomeFragment first; the bottom bar swaps it with ModeSelectFragment.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Kept for the activity's whole life, so tapping home again reuses this instance instead of
     * building another.
     */
    private final HomeFragment homeFragment = new HomeFragment();
    private final ModeSelectFragment modeSelectFragment = new ModeSelectFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        show(homeFragment);
        findViewById(R.id.btn_home).setOnClickListener(v -> show(homeFragment));
        findViewById(R.id.btn_canvas).setOnClickListener(v -> show(modeSelectFragment));
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commit();
    }
}
