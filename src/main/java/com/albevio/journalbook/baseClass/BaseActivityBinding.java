/*
 * Base class for the app's activities. Before the window is built, it applies one of four styles
 * chosen by the stored theme preference and sets the status bar icon color to match. It then runs
 * six abstract setup hooks in a fixed order. It also holds a CompositeDisposable that onDestroy
 * disposes.
 */
package com.albevio.journalbook.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.albevio.journalbook.R;
import com.albevio.journalbook.utils.AppPref;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    public CompositeDisposable disposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        // setTheme has to come before super.onCreate to affect the window. Any stored value other
        // than THEME_2, THEME_3 or THEME_4 gives Default.
        if (AppPref.getDayNightTheme(this).equals("THEME_2")) {
            setTheme(R.style.Dark);
        }else if (AppPref.getDayNightTheme(context).equals("THEME_3")) {
            setTheme(R.style.green);
        }else if (AppPref.getDayNightTheme(context).equals("THEME_4")) {
            setTheme(R.style.pink);
        }else {
            setTheme(R.style.Default);

        }
        super.onCreate(savedInstanceState);
        // Dark status bar icons on light themes, light icons on the dark theme
        if (!AppPref.getDayNightTheme(context).equals("THEME_2")) {
            View decorView = getWindow().getDecorView();
            int uiOption = decorView.getSystemUiVisibility();
            int flags =    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // OR sets only the light-status-bar bit and keeps the decor view's other flags; the
            // else branch clears just that bit with AND NOT.
            uiOption = uiOption | flags;

            decorView.setSystemUiVisibility(uiOption);
        }else {
            View decorView = getWindow().getDecorView();
            int uiOption = decorView.getSystemUiVisibility();
            int flags =   View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            uiOption = uiOption & ~flags;
            decorView.setSystemUiVisibility(uiOption);

        }

        // setBinding runs first so the layout exists before the other hooks touch views, and
        // setAdapter runs last.
        setBinding();
        initVariable();
        setToolbar();
        setOnClicks();
        initMethods();
        setAdapter();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    protected abstract void setBinding();
    protected abstract void setToolbar();
    protected abstract void setOnClicks();
    protected abstract void initVariable();
    protected abstract void initMethods();
    protected abstract void setAdapter();
}
