package com.pelnozo.edit.diy.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.adapter.ImageAdapter;
import com.pelnozo.edit.diy.resources.ResourceLists;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * All pictures of the category at the int extra "pos", in a grid under its name.
 */
public class SuckActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home page's layout: a top bar over one list
        setContentView(R.layout.fragment_home);
        int pos = getIntent().getIntExtra("pos", 0);
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(ResourceLists.getCategoryNames().get(pos));
        RecyclerView recyclerView = findViewById(R.id.recycler_mb);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new ImageAdapter(ResourceLists.getImagesForCategory(pos)));
    }
}
