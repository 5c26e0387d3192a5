/*
 * Home screen. onCreate inflates activity_main, sets up the footer and connects a ViewPager backed
 * by TabsPagerAdapter to the TabLayout. It gives the floating button a handler that opens an
 * external profile, in the installed app when possible and otherwise in a browser.
 */
package solvaren.tranem.ui.main;

import solvaren.tranem.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.CursorHelper;
import app.Ids;
import adapter.TabsPagerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_main);
    int footerId = Ids.footer;
    // This is the same lazy id-to-view memo the other screens keep in findCachedView, inlined here
    // for the footer only.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View footerView = (View)this.viewCache.get(footerId);
    if (footerView == null) {
      footerView = this.findViewById(footerId);
      this.viewCache.put(footerId, footerView);
    }
    TextView footer = (TextView)footerView;
    Intrinsics.checkNotNullExpressionValue(footer, "footer");
    CursorHelper.setupFooter(footer);
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
    TabsPagerAdapter sectionsPagerAdapter = new TabsPagerAdapter(this, fragmentManager);
    View viewById = this.findViewById(R.id.view_pager);
    Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(solvaren.tranem.R.id.view_pager)");
    ViewPager viewPager = (ViewPager)viewById;
    viewPager.setAdapter(sectionsPagerAdapter);
    viewById = this.findViewById(R.id.tabs);
    Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(solvaren.tranem.R.id.tabs)");
    TabLayout tabLayout = (TabLayout)viewById;
    // setupWithViewPager builds one tab per adapter page, titled from its page titles, and keeps
    // tab selection and page swipes in sync.
    tabLayout.setupWithViewPager(viewPager);
    viewById = this.findViewById(R.id.fab);
    Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(solvaren.tranem.R.id.fab)");
    ((FloatingActionButton)viewById).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        try {
          // getPackageInfo throws when the named package is not installed, which sends control to
          // the catch branch. A failing startActivity inside the try does the same.
          MainActivity.this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
          MainActivity.this.startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/1000000000"))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } catch (Exception e) {
          // The web fallback uses the same NEW_TASK and CLEAR_TOP flags as the app link.
          MainActivity.this.startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.profile"))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

      }
    });
  }
}
