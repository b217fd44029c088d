/*
 * Shows a grid of thirty alarm sounds and plays one at a time when its cell is tapped. Each cell
 * has a tinted icon, a title and a raw audio resource. onCreate builds the Sound list, passes it
 * to CustomGridViewAdapter and installs a click listener. That listener shares the player,
 * isPlaying and idSoundPlaying fields with the completion callback to track the single active
 * sound. Tapping the playing cell again, or reaching the end of the clip, releases the player and
 * restores the tinted icon; taps on other cells while a sound plays are ignored.
 */
package com.syvetra.emergencysounds;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class EmergencySoundsActivity extends Activity {

    /**
     * Backing list for the grid, in add order, so a grid position is also the index of its Sound
     * here and the index of its tint color modulo mColors.length.
     */
    private final ArrayList<Sound> gridArray = new ArrayList<Sound>();
    private GridView gridView;
    private MediaPlayer player;
    private CustomGridViewAdapter customGridAdapter;
    /**
     * True from start() until a stop tap or completion; it gates the click listener so only one
     * MediaPlayer is in use at a time.
     */
    private boolean isPlaying = false;
    /**
     * Raw resource id of the sound now playing; a tap stops playback only when the tapped cell's
     * raw id matches this value.
     */
    private int idSoundPlaying;
    private AdView adView;
    /**
     * Ten tint colors cycled by position modulo the array length, so position 12 gets index 12 %
     * 10 = 2, rgb(88, 171, 118).
     */
    public static int[] mColors = {Color.rgb(255, 0, 0), Color.rgb(1, 5, 216), Color.rgb(88, 171, 118), Color.rgb(216, 123, 1), Color.rgb(164, 126, 183),
            Color.rgb(237, 221, 5), Color.rgb(10, 10, 10), Color.rgb(211, 59, 133), Color.rgb(163, 150, 142), Color.rgb(108, 119, 183)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Counts the sounds added so far so each entry takes the next color, wrapping back to
        // index 0 after the tenth.
        int contador = 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_sounds);
        Log.w("OnCreate", "called");
        // Resolves the drawable named sirena at runtime; every cell starts from this same image
        // and differs only in its tint.
        int identifier = getResources().getIdentifier("sirena", "drawable", getPackageName());

        //add sounds
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.avion), R.raw.alarmaavion));
        // Each entry loads the drawable afresh and tints a mutated copy; the order of these calls
        // fixes both grid position and color, so reordering them changes which color a cell shows.
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.coche), R.raw.alarmacoche));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.fabrica), R.raw.alarmafabrica));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.humo), R.raw.alarmahumo));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.fuego1), R.raw.alarmaincendios1));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.fuego2), R.raw.alarmaincendios2));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.nuclear), R.raw.alarmanucelar));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.parqueBomberos), R.raw.alarmaparquebomberos));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.peep), R.raw.alarmapeep));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.proximidad), R.raw.alarmaproximidad));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.reloj), R.raw.alarmareloj));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.salvacostas), R.raw.alarmasalvacostas));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.tornado), R.raw.alarmatornado));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.ambulancia), R.raw.ambulancia));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.buzzer), R.raw.buzzer));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.cocheBomberos1), R.raw.cochebomberos));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.cocheBomberos2), R.raw.cochebomberos1));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.cocheBomberos3), R.raw.cochebomberos2));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.cocheBomberos4), R.raw.cochebomberos3));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.cochepolicia), R.raw.cochepolicia1));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.morse), R.raw.codigomorse));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.naval), R.raw.fuegoguardianaval));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.persecucion), R.raw.persecucionpolicia));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.salvacostas1), R.raw.salvacostas1));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.salvacostas2), R.raw.salvacostas2));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.salvacostas3), R.raw.salvacostas3));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.salvacostas4), R.raw.salvacostas4));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.salvacostas5), R.raw.salvacostas5));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.siren), R.raw.sirena));
        this.gridArray.add(new Sound(getDrawableColor(getResources().getDrawable(identifier), contador++ % mColors.length), getResources().getString(R.string.alien), R.raw.sirenaalien));
        //End add sounds

        gridView = (GridView) findViewById(R.id.gridView);
        // The adapter builds each cell from R.layout.sound using the Sound entries in this list.
        customGridAdapter = new CustomGridViewAdapter(EmergencySoundsActivity.this, R.layout.sound, this.gridArray);
        gridView.setAdapter(customGridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, final int position, long id) {

                // With nothing playing, any tap starts that cell's sound; while a sound plays,
                // only a tap on the cell with the same raw id stops it, and any other tap does
                // nothing.
                if (!isPlaying) {
                    // The cast requires each cell view's tag to be a RecordHolder, whose imageItem
                    // is the icon to swap.
                    CustomGridViewAdapter.RecordHolder rH = (CustomGridViewAdapter.RecordHolder) v.getTag();

                    final ImageView imageView = rH.imageItem;
                    // The stop image tells the user that tapping this cell again will end
                    // playback.
                    imageView.setImageResource(R.drawable.stop);
                    TextView textView = (TextView) v.findViewById(R.id.sound_text);
                    Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    // Creates and prepares a new player for the tapped sound's raw resource and
                    // stores it in the shared field used by the stop branch and onDestroy.
                    player = MediaPlayer.create(getApplicationContext(), gridArray.get(position).getRaw());
                    // On natural end, this releases the player, clears both playing flags and
                    // re-tints the icon with the same position-modulo color used in onCreate, so
                    // the cell looks as it did before the tap.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.stop();
                            mp.release();
                            // Clearing the flag here is what lets the next tap start a new sound.
                            isPlaying = false;
                            gridArray.get(position).setPlaying(false);
                            imageView.setImageDrawable(getDrawableColor(getResources().getDrawable(R.drawable.sirena), position % mColors.length));
                        }

                    });
                    player.start();
                    // Recorded before isPlaying is set, so the next tap can compare the tapped
                    // cell's raw id against it.
                    idSoundPlaying = gridArray.get(position).getRaw();
                    isPlaying = true;
                    gridArray.get(position).setPlaying(true);

                } else if (isPlaying && idSoundPlaying == gridArray.get(position).getRaw()) {
                    // Manual stop path: the player is released here, and the icon and flags are
                    // reset the same way as in the completion callback.
                    player.stop();
                    player.release();
                    CustomGridViewAdapter.RecordHolder rH = (CustomGridViewAdapter.RecordHolder) v.getTag();
                    final ImageView imageView = rH.imageItem;
                    // Same tint as the cell was given in onCreate, since position % mColors.length
                    // matches the counter used there.
                    imageView.setImageDrawable(getDrawableColor(getResources().getDrawable(R.drawable.sirena), position % mColors.length));
                    gridArray.get(position).setPlaying(false);
                    isPlaying = false;
                }
            }
        });

        // Find the AdView as defined in your layout
        adView = (AdView) findViewById(R.id.ad);
        // Requests an ad for the AdView declared in the layout.
        adView.loadAd(new AdRequest());

    }

    @Override
    public void onDestroy() {
        // The ad view is torn down before the superclass call; the player is released afterwards.
        adView.destroy();
        super.onDestroy();
        // player stays null when no sound was ever tapped.
        if (player != null) {
            player.release();
        }
    }

    /**
     * mutate() gives this drawable its own state, so the filter does not tint other drawables
     * loaded from the same resource. MULTIPLY scales each channel by the color's channel divided
     * by 255, so white pixels take the color and black stays black. pos must be in 0 to 9, or the
     * array lookup throws.
     */
    public static Drawable getDrawableColor(Drawable d, int pos) {
        Drawable mutable = d.mutate();
        mutable.setColorFilter(mColors[pos], PorterDuff.Mode.MULTIPLY);
        return mutable;
    }
}
