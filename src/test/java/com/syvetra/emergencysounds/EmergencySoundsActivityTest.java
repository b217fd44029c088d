/*
 * Robolectric tests that drive EmergencySoundsActivity through its grid. Setup gives every raw
 * sound a fake length, records each media player shadow as it is created, and builds the activity.
 * Tests then tap tiles through the grid's click path and check the icon, toast, player state and
 * isPlaying flag. Running the main looper past the fake length lets a sound finish.
 */
package com.syvetra.emergencysounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmergencySoundsActivityTest {

    /**
     * This is the fake length of every raw sound. Idling the looper for DURATION_MS + 1 ms is
     * enough for it to complete.
     */
    private static final int DURATION_MS = 500;

    /**
     * Filled by the create listener in creation order. Launching makes no player, so index 0 is
     * the first tap's player.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<EmergencySoundsActivity> controller;
    private EmergencySoundsActivity activity;
    private GridView grid;
    private CustomGridViewAdapter adapter;

    @Before
    public void startActivity() throws IllegalAccessException {
        // Without registered media info the shadow rejects a data source. So every raw id gets a
        // fake length, keyed by its android.resource URI in this package.
        for (Field raw : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.syvetra.emergencysounds/" + raw.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
        }
        // Registered before the activity is built, so no player created afterwards escapes the
        // list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // setup runs create, start, resume and makes the window visible, so the grid is laid out
        // and its tiles exist.
        controller = Robolectric.buildActivity(EmergencySoundsActivity.class).setup();
        activity = controller.get();
        grid = activity.findViewById(R.id.gridView);
        adapter = (CustomGridViewAdapter) grid.getAdapter();
    }

    private View tile(int position) {
        // GridView only has children for visible positions, and child 0 is the first visible one.
        // The position is shifted to match, and an off-screen position gives null.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private void tap(int position) {
        // Goes through the grid's item click listener as a real tap would, using the adapter's id
        // for that position.
        grid.performItemClick(tile(position), position, adapter.getItemId(position));
    }

    private Drawable icon(View tile) {
        return ((ImageView) tile.findViewById(R.id.sound_image)).getDrawable();
    }

    private static void assertTintedSiren(Drawable drawable, int position) {
        assertEquals(R.drawable.sirena, shadowOf(drawable).getCreatedFromResId());
        // The colour is picked by position modulo 10. For example, position 13 uses mColors[3],
        // the same as position 3.
        assertEquals(new PorterDuffColorFilter(EmergencySoundsActivity.mColors[position % 10], PorterDuff.Mode.MULTIPLY),
                drawable.getColorFilter());
    }

    private static void assertStopIcon(Drawable drawable) {
        assertEquals(R.drawable.stop, shadowOf(drawable).getCreatedFromResId());
    }

    @Test
    public void launchShowsThirtyTintedSoundsAndAsksForAnAd() {
        assertEquals(30, adapter.getCount());
        assertEquals(activity.getString(R.string.avion), ((TextView) tile(0).findViewById(R.id.sound_text)).getText().toString());
        assertEquals(activity.getString(R.string.ambulancia), adapter.getItem(13).getTitle());
        assertEquals(R.raw.ambulancia, adapter.getItem(13).getRaw());
        assertEquals(activity.getString(R.string.alien), adapter.getItem(29).getTitle());
        assertEquals(R.raw.sirenaalien, adapter.getItem(29).getRaw());
        for (int position = 0; position < 30; position++) {
            assertTintedSiren(adapter.getItem(position).getImage(), position);
        }
        assertEquals(adapter.getItem(3).getImage().getColorFilter(), adapter.getItem(13).getImage().getColorFilter());
        // Same instance, not just an equal drawable: the adapter passes getImage() straight to the
        // ImageView.
        assertSame(adapter.getItem(0).getImage(), icon(tile(0)));
        // The AdView stub keeps the last request, so a non-null value means loadAd was called
        // during launch.
        assertNotNull(((AdView) activity.findViewById(R.id.ad)).getLastRequest());
    }

    @Test
    public void tapPlaysTheSoundUntilItEnds() {
        tap(13);

        assertStopIcon(icon(tile(13)));
        assertEquals(activity.getString(R.string.ambulancia), ShadowToast.getTextOfLatestToast());
        assertEquals(1, players.size());
        assertEquals(R.raw.ambulancia, players.get(0).getSourceResId());
        assertEquals(State.STARTED, players.get(0).getState());
        assertTrue(adapter.getItem(13).isPlaying());

        // Past the fake length the shadow completes playback. The asserts below show the activity
        // then released the player (END) and cleared isPlaying.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION_MS + 1));

        assertEquals(State.END, players.get(0).getState());
        assertTintedSiren(icon(tile(13)), 13);
        assertFalse(adapter.getItem(13).isPlaying());
        // A new sound starts after completion, so the playing state was fully reset.
        tap(4);
        assertEquals(2, players.size());
        assertEquals(State.STARTED, players.get(1).getState());
    }

    @Test
    public void tapOnThePlayingTileStopsIt() {
        tap(2);
        // A second tap on the playing tile stops and releases its player without creating another.
        tap(2);

        assertEquals(1, players.size());
        assertEquals(State.END, players.get(0).getState());
        assertTintedSiren(icon(tile(2)), 2);
        assertFalse(adapter.getItem(2).isPlaying());
        tap(7);
        assertEquals(2, players.size());
        assertEquals(R.raw.alarmaparquebomberos, players.get(1).getSourceResId());
    }

    @Test
    public void tapOnAnotherTileWhilePlayingChangesNothing() {
        tap(0);
        // A tap while another sound plays is ignored entirely: it shows no toast and creates no
        // player.
        tap(1);

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, players.size());
        assertEquals(State.STARTED, players.get(0).getState());
        assertTintedSiren(icon(tile(1)), 1);
        assertFalse(adapter.getItem(1).isPlaying());
    }

    @Test
    public void closingReleasesThePlayerAndTheAd() {
        // A second instance is launched and destroyed first. The asserts then show that this did
        // not release this activity's player or clear its ad.
        Robolectric.buildActivity(EmergencySoundsActivity.class).setup().destroy();

        tap(5);
        controller.destroy();

        // END means this activity's destroy released the tapped sound's player. A null request
        // means it destroyed the ad view, since the stub's destroy clears the request.
        assertEquals(State.END, players.get(0).getState());
        assertNull(((AdView) activity.findViewById(R.id.ad)).getLastRequest());
    }

    @Test
    public void recycledTileShowsWhetherItsSoundPlays() {
        tap(0);
        // Passing tile 6 as convertView imitates the grid recycling it for position 0, which is
        // playing.
        View recycled = adapter.getView(0, tile(6), grid);

        assertSame(tile(6), recycled);
        assertStopIcon(icon(recycled));
        assertEquals(activity.getString(R.string.avion), ((TextView) recycled.findViewById(R.id.sound_text)).getText().toString());
        // Recycling the same row back to position 6 must restore that Sound's own drawable.
        assertSame(adapter.getItem(6).getImage(), icon(adapter.getView(6, recycled, grid)));
    }
}
