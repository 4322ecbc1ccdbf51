/*
 * Connects MainActivity's view fields to views looked up by id in a source layout, and attaches
 * click handlers that forward to the activity's methods. The constructor fills each field from a
 * required lookup, casting to the field's type. The five clickable views are also kept in private
 * fields so that unbind can detach their listeners. unbind nulls everything it set and may run
 * only once, because a second call throws IllegalStateException.
 */
package com.weltedex.gayatrimantra;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, which marks the bindings as cleared.
   */
  private MainActivity target;

  private View btnPlayView;

  private View playCountView;

  private View linLyricsView;

  private View resetView;

  private View btnSongLoopView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // view is assigned inside the call so the same lookup serves both the field and the listener
    // below. A required lookup fails, naming this field and method, when the id is absent from the
    // layout.
    target.imgBtnPlay = Utils.castView(view = Utils.findRequiredView(source, R.id.btnPlay, "field 'imgBtnPlay' and method 'btnPlay'"), R.id.btnPlay, "field 'imgBtnPlay'", ImageButton.class);
    btnPlayView = view;
    // The debouncing listener ignores further clicks until the one being handled has finished, so
    // a quick double tap calls btnPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPlay();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.technique_three_toolbar, "field 'toolbar'", Toolbar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.maxValue, "field 'maxValue'", TextView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.minValue, "field 'minValue'", TextView.class);
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtPlayCount = Utils.castView(view = Utils.findRequiredView(source, R.id.playCount, "field 'txtPlayCount' and method 'totalPlayCount'"), R.id.playCount, "field 'txtPlayCount'", TextView.class);
    playCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.totalPlayCount();
      }
    });
    target.changeCount = Utils.findRequiredViewAsType(source, R.id.change_count, "field 'changeCount'", TextView.class);
    target.txthindiLayout = Utils.findRequiredViewAsType(source, R.id.txthindiLayout, "field 'txthindiLayout'", TextView.class);
    target.linLyrics = Utils.castView(view = Utils.findRequiredView(source, R.id.linLyrics, "field 'linLyrics' and method 'lyricsViewToggle'"), R.id.linLyrics, "field 'linLyrics'", LinearLayout.class);
    linLyricsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, lyricsViewToggle is passed the clicked view.
        target.lyricsViewToggle(v);
      }
    });
    // reset and btnSongLoop have no field on the activity. Only their listener is bound, and the
    // view is kept just so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.reset, "method 'Stop'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Stop();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSongLoop, "method 'SetSong'");
    btnSongLoopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SetSong();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before anything else means a repeated unbind throws here instead of touching
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnPlay = null;
    target.toolbar = null;
    target.seekBar = null;
    target.maxValue = null;
    target.minValue = null;
    target.first = null;
    target.total = null;
    target.imageView = null;
    target.txtPlayCount = null;
    target.changeCount = null;
    target.txthindiLayout = null;
    target.linLyrics = null;

    // Each anonymous listener refers to the activity, so removing them stops these views from
    // calling into an unbound activity.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    playCountView.setOnClickListener(null);
    playCountView = null;
    linLyricsView.setOnClickListener(null);
    linLyricsView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    btnSongLoopView.setOnClickListener(null);
    btnSongLoopView = null;
  }
}
