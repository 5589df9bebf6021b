/*
 * Stores the country picked in a spinner as the player's note and shows that country's name in the
 * country text view, or the raw code when the localized table lacks it.
 */
package app.zalnovio.glue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.TreeMap;

import elmelio.narde.R;

import text.LocalizedStrings;
import app.timer.CountryNames;
import game.rating.PlayerRating;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OnlineGameDialog screen;
    public final PlayerRating profile;

    public CountrySpinnerListener(PlayerRating profile, OnlineGameDialog screen) {
        this.profile = profile;
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes CountryNames.getNames(), so the spinner's items must be in the same
        // order as that list.
        String code = (String) CountryNames.getNames().get(position);
        // Picking the code already stored changes nothing, so the view is only written on a real
        // change.
        if (!profile.note.equals(code)) {
            profile.note = code;
            TextView flag = screen.findViewById(R.id.country);
            String countryId = profile.note;
            // Show the localized country name when one is known, else the raw code
            LocalizedStrings countryTable = CountryNames.codeNames;
            flag.setText(((TreeMap) countryTable.map).containsKey(countryId) ? (String) ((TreeMap) countryTable.map).get(countryId) : countryId);
        }
    }

    /**
     * An empty selection keeps the stored country.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
