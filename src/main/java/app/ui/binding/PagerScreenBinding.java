/*
 * Holds the views of a screen built around a ViewPager2 under a ConstraintLayout root: five
 * btn-named views (four LinearLayoutCompat and one AppCompatImageView), two FrameLayouts and a
 * plain View. With no inflate or bind here, the caller finds all ten views and passes them in the
 * constructor's order. Several parameters share a type, so swapping two of them compiles but binds
 * the wrong views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class PagerScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayoutCompat btnMap;

  public final LinearLayoutCompat btnMore;

  public final LinearLayoutCompat btnSound;

  public final AppCompatImageView btnTalk;

  public final LinearLayoutCompat btnTrans;

  public final FrameLayout clAdInter;

  public final FrameLayout flMain;

  public final View ic;

  public final ViewPager2 vPager;

  public PagerScreenBinding(ConstraintLayout rootView, LinearLayoutCompat btnMap,
      LinearLayoutCompat btnMore, LinearLayoutCompat btnSound, AppCompatImageView btnTalk,
      LinearLayoutCompat btnTrans, FrameLayout clAdInter, FrameLayout flMain, View ic,
      ViewPager2 vPager) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.btnMore = btnMore;
    this.btnSound = btnSound;
    this.btnTalk = btnTalk;
    this.btnTrans = btnTrans;
    this.clAdInter = clAdInter;
    this.flMain = flMain;
    this.ic = ic;
    this.vPager = vPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
