/*
 * Shows Beijing time when the view is created. After a city is picked from the world_cities list,
 * it shows that city's standard time and its summer time beside a refreshed Beijing time. Times
 * are read once per event rather than ticking, and each is formatted to the minute in its own
 * zone.
 */
package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixravo.jisuanqi.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * World time: Beijing time now, and a picked city's standard time and summer time.
 */
public class CalendarFragment4 extends Fragment {
  @BindView(R.id.tv_pulltoselect)
  TextView tv_pulltoselect;
  @BindView(R.id.tv_our_time)
  TextView tv_our_time;
  @BindView(R.id.tv_other_time_base)
  TextView tv_other_time_base;
  @BindView(R.id.tv_other_time_xialing)
  TextView tv_other_time_xialing;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_calendar4, container, false);
    ButterKnife.bind(this, view);
    tv_our_time.setText(format(TimeZone.getTimeZone("Asia/Shanghai"), new Date(System.currentTimeMillis())));
    return view;
  }

  /**
   * A new formatter per call, set to the given zone, turns the same instant into that zone's
   * wall-clock text.
   */
  private static String format(TimeZone zone, Date time) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    format.setTimeZone(zone);
    return format.format(time);
  }

  /** Each city is "name|time-zone id". */
  @OnClick(R.id.tv_pulltoselect)
  public void onViewClicked(View view) {
    String[] cities = getResources().getStringArray(R.array.world_cities);
    String[] names = new String[cities.length];
    for (int i = 0; i < cities.length; i++) {
      // The list shows the part before the bar; the click handler splits the same entry again to
      // get the zone id after it.
      names[i] = cities[i].split("\\|")[0];
    }
    new AlertDialog.Builder(requireContext())
        .setItems(names, (dialog, which) -> showCity(names[which], TimeZone.getTimeZone(cities[which].split("\\|")[1])))
        .show();
  }

  private void showCity(String name, TimeZone zone) {
    Date now = new Date(System.currentTimeMillis());
    tv_pulltoselect.setText(name);
    tv_our_time.setText(format(TimeZone.getTimeZone("Asia/Shanghai"), now));
    // A SimpleTimeZone holding only the raw offset has no summer rule, so this line stays on
    // standard time. For a UTC+1 zone that is on summer time, it reads one hour behind the line
    // below.
    tv_other_time_base.setText(format(new SimpleTimeZone(zone.getRawOffset(), zone.getID()), now));
    if (zone.inDaylightTime(now)) {
      tv_other_time_xialing.setText(format(zone, now));
    } else {
      tv_other_time_xialing.setText(zone.useDaylightTime() ? "夏令时未生效" : "该地不实行夏令时");
    }
  }
}
