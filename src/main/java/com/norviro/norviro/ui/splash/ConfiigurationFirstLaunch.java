/*
 * Sets up the first-launch screen: after Dagger injection it inflates the layout with data
 * binding, reads the language names from a string-array resource and hands them, together with
 * this activity and the preferences editor, to the LanguageAdapter shown in a vertical list. Under
 * a right-to-left configuration it rewrites the next button's end constraint and horizontal bias
 * before attaching the button's click handler. Nothing in this class assigns adapter or
 * prefsEditor, so both must already be set when onCreate reaches the list setup.
 */
package com.norviro.norviro.ui.splash;

import language.LanguageAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norviro.norviro.R;
import com.norviro.norviro.di.Injectable;
import com.paypal.checkout.paymentbutton.c_2;

import app.managers.AppComponent;

import databinding.ActivityFirstlaunchBinding;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {
    public static final int INITIAL_VALUE = 0;
    public ActivityFirstlaunchBinding binding;
    public List<String> languages;
    public SharedPreferences.Editor prefsEditor;
    public LanguageAdapter adapter;
    public AppComponent configStore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are in place before the
        // framework restores state or the code below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ActivityFirstlaunchBinding) DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);
        // Arrays.asList returns a fixed-size list backed by the resource array, so the adapter can
        // read the languages but cannot add or remove any.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));
        // Tells RecyclerView that item changes never change the list's own size, so it can skip
        // re-measuring itself on updates.
        binding.languagesList.setHasFixedSize(true);
        binding.languagesList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.languagesList.setAdapter(adapter);
        // The adapter's data is filled in after setAdapter, so the notifyDataSetChanged call below
        // is what makes the list draw the languages.
        adapter.languages = languages;
        adapter.context = this;
        adapter.preferences = prefsEditor;
        adapter.notifyDataSetChanged();
        int layoutDirection = getResources().getConfiguration().getLayoutDirection();
        if (View.LAYOUT_DIRECTION_RTL == layoutDirection) {
            // adjust the button constraints for right-to-left layouts
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.root);
            int buttonId = binding.nextButton.getId();
            HashMap<Integer, ConstraintSet.Constraint> constraints = new HashMap<>(java.util.Map.of(buttonId, set.getParameters(buttonId)));
            if (!constraints.containsKey(buttonId)) {
                constraints.put(buttonId, new ConstraintSet.Constraint());
            }
            ConstraintSet.Constraint constraint = constraints.get(buttonId);
            if (constraint != null) {
                ConstraintSet.Layout layout = constraint.layout;
                // End is bound to id 0, the parent in ConstraintLayout, instead of to another
                // view's start (-1 unsets that link), and the end margin is cleared.
                layout.endToEnd = 0;
                layout.endToStart = -1;
                layout.endMargin = 0;
            }
            // A bias of 0.5 centres the button between its start and end anchors.
            set.getParameters(binding.nextButton.getId()).layout.horizontalBias = 0.5f;
            // The edits above live only in the ConstraintSet copy until applyTo writes them back
            // onto the root layout.
            set.applyTo(binding.root);
            binding.nextButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        binding.nextButton.setOnClickListener(new c_2(this, 2));
    }
}
