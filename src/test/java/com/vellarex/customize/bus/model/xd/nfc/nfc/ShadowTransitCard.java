/*
 * Replaces IsoDep's transceive so the app's commands reach a TransitCard object in the test
 * instead of a radio, with a static helper that switches NFC on and another that puts a card near
 * the phone and dispatches its tag. A test calls nfcOn, opens the page so the app enables its
 * reader, then calls tap; from then on every transceive the app makes is answered by that card.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;

import standin.nfc.TransitCard;

/**
 * The phone's IsoDep link to the stand-in transit card: what the app sends goes to the card held
 * against the phone, and its answers come back; with no card there, the link is lost.
 */
@Implements(IsoDep.class)
public class ShadowTransitCard extends ShadowIsoDep {

    /**
     * Static, so it is shared by every IsoDep the app gets and outlives a single test until the
     * next tap replaces it; null means no card near the phone.
     */
    private static TransitCard held;

    @Implementation
    @Override
    protected byte[] transceive(byte[] data) throws IOException {
        // With no card held, the link fails the way a card pulled away from a real phone does, so
        // the app's lost-tag path runs.
        if (held == null) {
            throw new TagLostException("Tag was lost.");
        }
        return held.transceive(data);
    }

    /** The held card's ATS historical bytes (a real card's tag carries them; the review sends them as its ats). */
    @Implementation
    protected byte[] getHistoricalBytes() {
        // Null when no card is held, the same no-card case in which transceive throws.
        return held == null ? null : TransitCard.bcd(TransitCard.HISTORICAL_BYTES);
    }

    /** A phone with NFC hardware, switched on. */
    public static void nfcOn() {
        // Hardware present, the NFC system feature, and the adapter enabled are set one by one,
        // since each is a separate switch on Robolectric's shadows.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    /** The card is held against the phone: the reader the app enabled discovers it (IsoDep, NfcA). */
    public static void tap(TransitCard card) {
        // The card is stored before the tag is dispatched, because the app may start transceiving
        // while it handles the discovery, and those calls must already find the card.
        held = card;
        // The mock tag is built by reflection from an id, a tech list, one empty Bundle per tech
        // entry matched by position, and a zero last argument.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[] {1, 2, 3, 4}),
                ClassParameter.from(int[].class, new int[] {3, 1}),
                ClassParameter.from(Bundle[].class, new Bundle[] {new Bundle(), new Bundle()}),
                ClassParameter.from(long.class, 0L));
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).dispatchTagDiscovered(tag);
    }
}
