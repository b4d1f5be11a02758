/*
 * Acts as one Parcelable.Creator shared by many types, where the kind fixed at construction picks,
 * in both createFromParcel and newArray, which type is built. Kinds 0 to 9 either pass the parcel
 * to a type's own constructor or read untagged values in the writer's order. Kinds 11 to 28 and
 * the default branch read a tagged block through parcelreader.AppUtils. readEndPosition gives the
 * block's end, a loop reads one header int per field and dispatches on its low 16 bits, and
 * finishReading closes the block. Each tagged case gathers fields into locals that start at
 * defaults and calls the target constructor once, after the loop.
 */
package androidx.activity.result;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.i0_2;
import androidx.versionedparcelable.ParcelImpl;

import adclient.ParcelableSingleInt;
import adclient.ParcelableSettings;
import adclient.ParcelableAdSize;
import adclient.ParcelableAdRequestInfo;
import adclient.ParcelableEventInfo;
import adclient.ParcelableRequestInfo;
import adclient.ParcelableCountRecord;
import adclient.ParcelableVersionRecord;
import adclient.ParcelableIdentity;
import adclient.ParcelablePairRecord;
import adclient.ParcelableTokenRecord;
import adclient.ParcelableFlagRecord;

import adlink.ParcelableLinkInfo;

import adoptions.ParcelableMediaOptions;

import adtext.ParcelableStringTriple;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.dv;

import adresult.ParcelableStringInt;

import intstate.ParcelableIntRecord;

import boolstate.ParcelableBoolRecord;

import java.util.ArrayList;

import parcelreader.AppUtils;

/** Creator de Parcelable que monta um de vários tipos conforme o valor de {@code kind}. */
public final class ParcelCreator implements android.os.Parcelable.Creator {
    /**
     * This is set once in the constructor. It decides both the type createFromParcel builds and
     * the element type newArray allocates.
     */
    public final int kind;

    /**
     * Any int is accepted; values without a case build ParcelableMediaOptions.
     */
    public ParcelCreator(int kind) {
        // kind is the only state and never changes after this, so one instance always builds the
        // same type, and separate types need separate instances.
        this.kind = kind;
    }

    /**
     * Reading starts at the parcel's current data position and every read moves it forward, so
     * each case has to consume data in the order and amount the writer produced for that kind, or
     * whatever is read after this object starts at the wrong place.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            // Kinds 0, 1, 4, 7 and 8 read nothing themselves: the whole parcel goes to the type's
            // Parcel constructor, which decides how much of it is consumed.
            case 0: return new b_2(in);
            case 1: return new i_2(in);
            case 2: {
                // The constructor reads from in first, so the byte for value is whatever follows
                // the data it consumed.
                ParcelableBoolRecord o = new ParcelableBoolRecord(in);
                // Any nonzero byte reads as true.
                o.value = in.readByte() != 0;
                return o;
            }
            case 3: {
                // The constructor reads from in first, so the int for value is whatever follows
                // the data it consumed.
                ParcelableIntRecord o = new ParcelableIntRecord(in);
                // This follows the same pattern as kind 2, with an int appended after the
                // constructor's data instead of a byte.
                o.value = in.readInt();
                return o;
            }
            // This is androidx.fragment.app.b_2, written in full because the unqualified b_2 of
            // kind 0 resolves to the class in this package instead.
            case 4: return new androidx.fragment.app.b_2(in);
            case 5: {
                // Kind 5 builds a b0_2 with its no-argument constructor and fills its fields
                // straight from the parcel, rather than through a Parcel constructor.
                b0_2 o = new b0_2();
                // These are read by position, the string first and then the int.
                o.s = in.readString();
                o.t = in.readInt();
                return o;
            }
            case 6: {
                // w, x and y start as null and empty lists here, and the reads below then assign
                // every one of them again, so the results hold what the parcel supplied.
                f0_2 o = new f0_2();
                o.w = null;
                o.x = new ArrayList();
                o.y = new ArrayList();
                // This layout is untagged, so the reads must follow the writer's order exactly:
                // typed list, string list, typed array, int, string, string list, Bundle list,
                // b0_2 list. Moving or dropping one read shifts every value after it.
                o.s = in.createTypedArrayList(i0_2.CREATOR);
                o.t = in.createStringArrayList();
                // The elements of u are read with the CREATOR of the same
                // androidx.fragment.app.b_2 type that kind 4 builds.
                o.u = in.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                o.v = in.readInt();
                o.w = in.readString();
                o.x = in.createStringArrayList();
                o.y = in.createTypedArrayList(Bundle.CREATOR);
                // z holds b0_2 values, the type kind 5 builds, read with b0_2.CREATOR.
                o.z = in.createTypedArrayList(b0_2.CREATOR);
                return o;
            }
            // Kind 7 builds i0_2 from the parcel, the same type whose CREATOR fills list s in kind
            // 6.
            case 7: return new i0_2(in);
            case 8: return new ParcelImpl(in);
            case 9: {
                // Kind 9 starts x and y at 0 and extra at null; the reads below then set x and y,
                // and set extra only when the marker int says a nested value follows.
                floatstate.ParcelableFloatRecord o = new floatstate.ParcelableFloatRecord();
                o.y = 0.0F;
                o.extra = null;
                o.x = 0.0F;
                // These are read by position, x first and then y; swapping the two lines would
                // silently swap the values.
                o.x = in.readFloat();
                o.y = in.readFloat();
                // Only the int value 1 means a nested parcelable follows. Any other value reads
                // nothing more and leaves extra null.
                if (in.readInt() == 1) {
                    o.extra = in.readParcelable(Object.class.getClassLoader());
                }
                // For example a parcel holding 1.5f, 2.0f and then 0 returns x 1.5, y 2.0 and
                // extra null, after reading 12 bytes.
                return o;
            }
            case 11: {
                // The end position is read before any field. Every field below is read between
                // here and end11.
                int end11 = AppUtils.readEndPosition(in);
                boolean flag11 = false;
                IBinder bin11 = null;
                // The loop stops at the first position at or beyond end11, then finishReading runs
                // from there.
                while (in.dataPosition() < end11) {
                    // The loop has no other way to advance, so each helper call has to leave the
                    // position at the next header, or field data would be read as a header; for
                    // example a header of 0x00080002 has low 16 bits 2 and goes to case 2.
                    int tag = in.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field id;
                    // the full int still goes to the helpers. Fields may arrive in any order. A
                    // repeated id overwrites the earlier value, and an absent id keeps the default
                    // set above.
                    switch ((char) tag) {
                        case 1:
                            flag11 = AppUtils.readBoolean(in, tag);
                            break;
                        case 2:
                            bin11 = AppUtils.readBinder(in, tag);
                            break;
                        default:
                            AppUtils.skipUnknown(in, tag);
                    }
                }
                // This also runs when no field was read, for example when the body holds no
                // fields.
                AppUtils.finishReading(in, end11);
                // The constructor receives the flag from id 1 and then the binder from id 2; a
                // block with neither field gives false and null.
                return new binders.ParcelableBinderFlag(flag11, bin11);
            }
            case 12: {
                // Kind 12 is kind 11's layout with a second binder added as field 3.
                int end12 = AppUtils.readEndPosition(in);
                // If a field is absent, the flag stays false and that binder stays null.
                boolean flag12 = false;
                IBinder bin12 = null, bin122 = null;
                while (in.dataPosition() < end12) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: flag12 = AppUtils.readBoolean(in, tag); break;
                        case 2: bin12 = AppUtils.readBinder(in, tag); break;
                        case 3: bin122 = AppUtils.readBinder(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end12);
                // bin12 from id 2 precedes bin122 from id 3, so swapping these two locals would
                // swap the binders in the result.
                return new binders.ParcelableBinderPair(flag12, bin12, bin122);
            }
            case 13: {
                int end13 = AppUtils.readEndPosition(in);
                // If field 1 or 2 is absent, that string stays null in the result.
                String str131 = null, str132 = null;
                while (in.dataPosition() < end13) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: str131 = AppUtils.readString(in, tag); break;
                        case 2: str132 = AppUtils.readString(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end13);
                // The string from id 1 is the first argument and the one from id 2 the second.
                return new ParcelableIdentity(str131, str132);
            }
            case 14: {
                // Kind 14 and kind 24 read the same layout, a single int taken from field 2, and
                // differ only in the type they return.
                int end14 = AppUtils.readEndPosition(in);
                int val14 = 0;
                while (in.dataPosition() < end14) {
                    int tag = in.readInt();
                    // Only field 2 is kept; field 1 and any other id are skipped, leaving the
                    // value at 0 if field 2 is absent.
                    if ((char) tag == 2) {
                        val14 = AppUtils.readInt(in, tag);
                    } else {
                        AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end14);
                return new ParcelableSingleInt(val14);
            }
            case 15: {
                // Kind 15 and kind 22 both begin with ints at ids 1 and 2 and a string at id 3;
                // kind 22 adds a long at id 4.
                int end15 = AppUtils.readEndPosition(in);
                // If a field is absent, the ints stay 0 and the string stays null.
                int val1 = 0, val2 = 0;
                String str15 = null;
                while (in.dataPosition() < end15) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: val1 = AppUtils.readInt(in, tag); break;
                        case 2: val2 = AppUtils.readInt(in, tag); break;
                        case 3: str15 = AppUtils.readString(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end15);
                // Arguments run in id order: the int from id 1, the int from id 2, then the string
                // from id 3.
                return new ParcelableVersionRecord(val1, val2, str15);
            }
            case 16: {
                // Ids 1 to 5 each have a case, so only ids outside that range go to skipUnknown.
                int end16 = AppUtils.readEndPosition(in);
                int i16 = 0;
                String str161 = null, str162 = null;
                ParcelableAdSize inner16 = null;
                IBinder bin16 = null;
                while (in.dataPosition() < end16) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: i16 = AppUtils.readInt(in, tag); break;
                        case 2: str161 = AppUtils.readString(in, tag); break;
                        case 3: str162 = AppUtils.readString(in, tag); break;
                        // Field 4 is read with this same type's CREATOR, so an instance can
                        // contain another instance of its own kind.
                        case 4: inner16 = (ParcelableAdSize) AppUtils.readParcelable(in, tag, ParcelableAdSize.CREATOR); break;
                        case 5: bin16 = AppUtils.readBinder(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end16);
                // Arguments follow ids 1 to 5; inner16 stays null when field 4 is absent, and that
                // is where a chain of nested sizes ends.
                return new ParcelableAdSize(i16, str161, str162, inner16, bin16);
            }
            case 17: {
                // Kind 17 reads two ints; any id other than 1 or 2 is skipped.
                int end17 = AppUtils.readEndPosition(in);
                int val1 = 0, val2 = 0;
                while (in.dataPosition() < end17) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: val1 = AppUtils.readInt(in, tag); break;
                        case 2: val2 = AppUtils.readInt(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end17);
                // val1 comes from id 1 and val2 from id 2, passed in that order, and either is 0
                // when its field is absent.
                return new ParcelablePairRecord(val1, val2);
            }
            case 18: {
                // Kind 18 reads a single string, stored at id 15.
                int end18 = AppUtils.readEndPosition(in);
                String str18 = null;
                while (in.dataPosition() < end18) {
                    int tag = in.readInt();
                    // Only field id 15 is kept; every other id, including 1 to 14, is skipped.
                    if ((char) tag == 15) {
                        str18 = AppUtils.readString(in, tag);
                    } else {
                        AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end18);
                // A block without field 15, including an empty one, yields a record holding null.
                return new ParcelableTokenRecord(str18);
            }
            case 19: {
                int end19 = AppUtils.readEndPosition(in);
                // Field 1 has no case and is skipped; the three booleans come from fields 2, 3 and
                // 4.
                boolean b1 = false, b2 = false, b3 = false;
                while (in.dataPosition() < end19) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 2: b1 = AppUtils.readBoolean(in, tag); break;
                        case 3: b2 = AppUtils.readBoolean(in, tag); break;
                        case 4: b3 = AppUtils.readBoolean(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end19);
                // b1, b2 and b3 come from ids 2, 3 and 4 and go to the constructor in that order,
                // each false when absent.
                return new ParcelableFlagRecord(b1, b2, b3);
            }
            case 20: {
                // Kind 20 has a case for each id from 1 to 25, so only id 0 and ids above 25 fall
                // to skipUnknown, and each local keeps its default when its id is absent.
                int end20 = AppUtils.readEndPosition(in);
                int i20 = 0;
                long l20 = 0L;
                Bundle bundle20 = null, bundle201 = null, bundle202 = null;
                // The three lists from ids 5, 15 and 22 are held as raw ArrayList values, with
                // elements of whatever types readList returns.
                ArrayList arr201 = null, arr202 = null, arr203 = null;
                String str201 = null, str202 = null, str203 = null, str204 = null, str205 = null, str206 = null;
                ParcelableTokenRecord token20 = null;
                Location loc20 = null;
                ParcelableIdentity id20 = null;
                boolean b20 = false, b201 = false, b202 = false;
                int i202 = 0, i203 = 0, i204 = 0, i205 = 0, i206 = 0;
                while (in.dataPosition() < end20) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: i20 = AppUtils.readInt(in, tag); break;
                        case 2: l20 = AppUtils.readLong(in, tag); break;
                        case 3: bundle20 = AppUtils.readBundle(in, tag); break;
                        case 4: i202 = AppUtils.readInt(in, tag); break;
                        case 5: arr201 = AppUtils.readList(in, tag); break;
                        case 6: b20 = AppUtils.readBoolean(in, tag); break;
                        case 7: i203 = AppUtils.readInt(in, tag); break;
                        case 8: b201 = AppUtils.readBoolean(in, tag); break;
                        case 9: str201 = AppUtils.readString(in, tag); break;
                        // Fields 10 and 19 carry ParcelableTokenRecord and ParcelableIdentity, the
                        // types kinds 18 and 13 build, each read with that type's CREATOR.
                        case 10: token20 = (ParcelableTokenRecord) AppUtils.readParcelable(in, tag, ParcelableTokenRecord.CREATOR); break;
                        // Field 11 is an android.location.Location read with the platform's
                        // Location.CREATOR.
                        case 11: loc20 = (Location) AppUtils.readParcelable(in, tag, Location.CREATOR); break;
                        case 12: str202 = AppUtils.readString(in, tag); break;
                        case 13: bundle201 = AppUtils.readBundle(in, tag); break;
                        case 14: bundle202 = AppUtils.readBundle(in, tag); break;
                        case 15: arr202 = AppUtils.readList(in, tag); break;
                        case 16: str203 = AppUtils.readString(in, tag); break;
                        case 17: str204 = AppUtils.readString(in, tag); break;
                        case 18: b202 = AppUtils.readBoolean(in, tag); break;
                        case 19: id20 = (ParcelableIdentity) AppUtils.readParcelable(in, tag, ParcelableIdentity.CREATOR); break;
                        case 20: i204 = AppUtils.readInt(in, tag); break;
                        case 21: str205 = AppUtils.readString(in, tag); break;
                        case 22: arr203 = AppUtils.readList(in, tag); break;
                        case 23: i205 = AppUtils.readInt(in, tag); break;
                        case 24: str206 = AppUtils.readString(in, tag); break;
                        case 25: i206 = AppUtils.readInt(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end20);
                // The arguments follow field ids 1 to 25 in order, so ints, strings, bundles and
                // lists are interleaved rather than grouped by type.
                return new ParcelableSettings(i20, l20, bundle20, i202,
                        arr201, b20, i203, b201, str201, token20,
                        loc20, str202, bundle201, bundle202,
                        arr202, str203, str204, b202,
                        id20, i204, str205, arr203, i205, str206, i206);
            }
            case 21: {
                // Kind 21 has cases for ids 2 to 16 only, so id 0, id 1 and ids above 16 are
                // skipped.
                int end21 = AppUtils.readEndPosition(in);
                String str21 = null;
                // The four ints come from ids 3, 4, 6 and 7, and the nine booleans from id 5 and
                // ids 9 to 16.
                int i211 = 0, i212 = 0, i213 = 0, i214 = 0;
                boolean b21 = false, b212 = false, b213 = false, b214 = false,
                        b215 = false, b216 = false, b217 = false, b218 = false, b219 = false;
                ParcelableAdRequestInfo[] arr21 = null;
                while (in.dataPosition() < end21) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        // Field 1 has no case and is skipped; the string comes from field 2.
                        case 2: str21 = AppUtils.readString(in, tag); break;
                        case 3: i211 = AppUtils.readInt(in, tag); break;
                        case 4: i212 = AppUtils.readInt(in, tag); break;
                        case 5: b21 = AppUtils.readBoolean(in, tag); break;
                        case 6: i213 = AppUtils.readInt(in, tag); break;
                        case 7: i214 = AppUtils.readInt(in, tag); break;
                        // Field 8 is an array of the type being built, read with its own CREATOR,
                        // so its entries can nest further.
                        case 8: arr21 = (ParcelableAdRequestInfo[]) AppUtils.readParcelableArray(in, tag, ParcelableAdRequestInfo.CREATOR); break;
                        case 9: b212 = AppUtils.readBoolean(in, tag); break;
                        case 10: b213 = AppUtils.readBoolean(in, tag); break;
                        case 11: b214 = AppUtils.readBoolean(in, tag); break;
                        case 12: b215 = AppUtils.readBoolean(in, tag); break;
                        case 13: b216 = AppUtils.readBoolean(in, tag); break;
                        case 14: b217 = AppUtils.readBoolean(in, tag); break;
                        case 15: b218 = AppUtils.readBoolean(in, tag); break;
                        case 16: b219 = AppUtils.readBoolean(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end21);
                // Arguments follow ids 2 to 16, so the array from id 8 is the seventh argument,
                // between the int from id 7 and the boolean from id 9.
                return new ParcelableAdRequestInfo(str21, i211, i212, b21, i213, i214, arr21,
                        b212, b213, b214, b215, b216, b217, b218, b219);
            }
            case 22: {
                // Kind 22 reads two ints, a string and a long, from ids 1 to 4.
                int end22 = AppUtils.readEndPosition(in);
                int i221 = 0, i222 = 0;
                long l22 = 0L;
                String str22 = null;
                while (in.dataPosition() < end22) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: i221 = AppUtils.readInt(in, tag); break;
                        case 2: i222 = AppUtils.readInt(in, tag); break;
                        case 3: str22 = AppUtils.readString(in, tag); break;
                        case 4: l22 = AppUtils.readLong(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end22);
                // The long from field 4 is passed before the string from field 3, so the argument
                // order here differs from the field-id order. Keep that in mind when editing
                // either side.
                return new ParcelableEventInfo(i221, i222, l22, str22);
            }
            case 23: {
                int end23 = AppUtils.readEndPosition(in);
                String str23 = null, str232 = null, str233 = null, str234 = null, str235 = null;
                Bundle bundle23 = null;
                ParcelableAdSize adSize23 = null;
                // l23 holds id 2, the only long in this layout, and is 0 when that field is
                // absent.
                long l23 = 0L;
                while (in.dataPosition() < end23) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: str23 = AppUtils.readString(in, tag); break;
                        case 2: l23 = AppUtils.readLong(in, tag); break;
                        // Field 3 is a ParcelableAdSize, the type kind 16 builds, read with its
                        // own CREATOR, so it can carry a nested size of its own.
                        case 3: adSize23 = (ParcelableAdSize) AppUtils.readParcelable(in, tag, ParcelableAdSize.CREATOR); break;
                        case 4: bundle23 = AppUtils.readBundle(in, tag); break;
                        case 5: str232 = AppUtils.readString(in, tag); break;
                        case 6: str233 = AppUtils.readString(in, tag); break;
                        case 7: str234 = AppUtils.readString(in, tag); break;
                        case 8: str235 = AppUtils.readString(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end23);
                // The arguments follow field ids 1 to 8 in order.
                return new ParcelableRequestInfo(str23, l23, adSize23, bundle23, str232, str233, str234, str235);
            }
            case 24: {
                int end24 = AppUtils.readEndPosition(in);
                int val24 = 0;
                while (in.dataPosition() < end24) {
                    int tag = in.readInt();
                    // Only field 2 is kept; any other id is skipped, leaving the value at 0 if
                    // field 2 is absent.
                    if ((char) tag == 2) {
                        val24 = AppUtils.readInt(in, tag);
                    } else {
                        AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end24);
                // A block without field 2, including an empty one, returns a ParcelableCountRecord
                // holding 0.
                return new ParcelableCountRecord(val24);
            }
            case 25: {
                int end25 = AppUtils.readEndPosition(in);
                // Kind 25 reads three strings from ids 1 to 3.
                String str251 = null, str252 = null, str253 = null;
                while (in.dataPosition() < end25) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: str251 = AppUtils.readString(in, tag); break;
                        case 2: str252 = AppUtils.readString(in, tag); break;
                        case 3: str253 = AppUtils.readString(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end25);
                // Arguments follow ids 1, 2 and 3, and any missing string is passed as null.
                return new ParcelableStringTriple(str251, str252, str253);
            }
            case 26: {
                int end26 = AppUtils.readEndPosition(in);
                String s1 = null, s2 = null, s3 = null, s4 = null, s5 = null, s6 = null, s7 = null;
                boolean b26 = false;
                Intent intent = null;
                IBinder bin26 = null;
                while (in.dataPosition() < end26) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        // Field 1 has no case and is skipped; the seven strings come from fields 2
                        // to 8 in order.
                        case 2: s1 = AppUtils.readString(in, tag); break;
                        case 3: s2 = AppUtils.readString(in, tag); break;
                        case 4: s3 = AppUtils.readString(in, tag); break;
                        case 5: s4 = AppUtils.readString(in, tag); break;
                        case 6: s5 = AppUtils.readString(in, tag); break;
                        case 7: s6 = AppUtils.readString(in, tag); break;
                        case 8: s7 = AppUtils.readString(in, tag); break;
                        // Field 9 is an Intent read with the platform's Intent.CREATOR, field 10 a
                        // binder, and field 11 the boolean.
                        case 9: intent = (Intent) AppUtils.readParcelable(in, tag, Intent.CREATOR); break;
                        case 10: bin26 = AppUtils.readBinder(in, tag); break;
                        case 11: b26 = AppUtils.readBoolean(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end26);
                // The arguments follow field ids 2 to 11 in order: the seven strings, the Intent,
                // the binder, then the boolean.
                return new ParcelableLinkInfo(s1, s2, s3, s4, s5, s6, s7, intent, bin26, b26);
            }
            case 27: {
                int end27 = AppUtils.readEndPosition(in);
                ParcelableLinkInfo link27 = null;
                // The nine binders come from ids 3, 4, 5, 6, 10, 18, 26, 27 and 28 in that order,
                // and the locals are numbered to match, which keeps each binder in its constructor
                // slot.
                IBinder bin271 = null, bin272 = null, bin273 = null, bin274 = null,
                        bin275 = null, bin276 = null, bin277 = null, bin278 = null, bin279 = null;
                String s271 = null, s272 = null, s273 = null, s274 = null, s275 = null, s276 = null, s277 = null;
                boolean b271 = false, b272 = false;
                // i271 and i272 are the ints from ids 11 and 12, and b271 and b272 the booleans
                // from ids 8 and 29.
                int i271 = 0, i272 = 0;
                dv adConfig27 = null;
                ParcelableMediaOptions mediaOpt27 = null;
                while (in.dataPosition() < end27) {
                    int tag = in.readInt();
                    // Ids 1, 15 and 20 to 23 have no case and are skipped, so their data never
                    // reaches the constructor.
                    switch ((char) tag) {
                        // Field 2 is a ParcelableLinkInfo, the type kind 26 builds.
                        case 2: link27 = (ParcelableLinkInfo) AppUtils.readParcelable(in, tag, ParcelableLinkInfo.CREATOR); break;
                        case 3: bin271 = AppUtils.readBinder(in, tag); break;
                        case 4: bin272 = AppUtils.readBinder(in, tag); break;
                        case 5: bin273 = AppUtils.readBinder(in, tag); break;
                        case 6: bin274 = AppUtils.readBinder(in, tag); break;
                        case 7: s271 = AppUtils.readString(in, tag); break;
                        case 8: b271 = AppUtils.readBoolean(in, tag); break;
                        case 9: s272 = AppUtils.readString(in, tag); break;
                        case 10: bin275 = AppUtils.readBinder(in, tag); break;
                        case 11: i271 = AppUtils.readInt(in, tag); break;
                        case 12: i272 = AppUtils.readInt(in, tag); break;
                        case 13: s273 = AppUtils.readString(in, tag); break;
                        case 14: adConfig27 = (dv) AppUtils.readParcelable(in, tag, dv.CREATOR); break;
                        case 16: s274 = AppUtils.readString(in, tag); break;
                        // Field 17 is a ParcelableMediaOptions, the type the default branch
                        // builds.
                        case 17: mediaOpt27 = (ParcelableMediaOptions) AppUtils.readParcelable(in, tag, ParcelableMediaOptions.CREATOR); break;
                        case 18: bin276 = AppUtils.readBinder(in, tag); break;
                        case 19: s275 = AppUtils.readString(in, tag); break;
                        case 24: s276 = AppUtils.readString(in, tag); break;
                        case 25: s277 = AppUtils.readString(in, tag); break;
                        case 26: bin277 = AppUtils.readBinder(in, tag); break;
                        case 27: bin278 = AppUtils.readBinder(in, tag); break;
                        case 28: bin279 = AppUtils.readBinder(in, tag); break;
                        case 29: b272 = AppUtils.readBoolean(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end27);
                // The arguments follow the handled field ids in ascending order, from 2 to 29.
                return new AdOverlayInfoParcel(link27, bin271, bin272, bin273, bin274,
                        s271, b271, s272, bin275, i271, i272, s273,
                        adConfig27, s274, mediaOpt27, bin276, s275,
                        s276, s277, bin277, bin278, bin279, b272);
            }
            case 28: {
                int end28 = AppUtils.readEndPosition(in);
                String s281 = null;
                int val28 = 0;
                while (in.dataPosition() < end28) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 1: s281 = AppUtils.readString(in, tag); break;
                        case 2: val28 = AppUtils.readInt(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end28);
                // Kind 28 passes the string from id 1 and then the int from id 2, with null and 0
                // for absent fields.
                return new ParcelableStringInt(s281, val28);
            }
            // Every value of kind with no case above lands here. That includes 10, which has no case,
            // and any negative or larger number. newArray falls back to the same type, so the
            // built object and the array element type still match.
            default: {
                // This uses the same tagged layout as the cases above: fields are read until
                // end29, and ids 1 and 11 or higher are skipped.
                int end29 = AppUtils.readEndPosition(in);
                boolean b291 = false, b292 = false, b293 = false;
                String s291 = null;
                float f291 = 0.0F;
                int i291 = 0;
                boolean b294 = false, b295 = false, b296 = false;
                // For example a block holding only field 4 with a string returns that string, with
                // false, 0.0 and 0 in every other argument.
                while (in.dataPosition() < end29) {
                    int tag = in.readInt();
                    switch ((char) tag) {
                        case 2: b291 = AppUtils.readBoolean(in, tag); break;
                        case 3: b292 = AppUtils.readBoolean(in, tag); break;
                        case 4: s291 = AppUtils.readString(in, tag); break;
                        case 5: b293 = AppUtils.readBoolean(in, tag); break;
                        // This is the only field read straight from the parcel rather than through
                        // a helper. The 4 is the byte width of the float read next, checked before
                        // it is consumed.
                        case 6: AppUtils.checkSize(in, tag, 4); f291 = in.readFloat(); break;
                        case 7: i291 = AppUtils.readInt(in, tag); break;
                        case 8: b294 = AppUtils.readBoolean(in, tag); break;
                        case 9: b295 = AppUtils.readBoolean(in, tag); break;
                        case 10: b296 = AppUtils.readBoolean(in, tag); break;
                        default: AppUtils.skipUnknown(in, tag);
                    }
                }
                AppUtils.finishReading(in, end29);
                // The arguments follow field ids 2 to 10 in order, with the float from field 6 in
                // fifth place.
                return new ParcelableMediaOptions(b291, b292, s291, b293, f291, i291,
                        b294, b295, b296);
            }
        }
    }

    /**
     * Returns a new array of length size with every slot null; its element type matches what
     * createFromParcel builds for the same kind, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new b_2[size];
            case 1: return new i_2[size];
            case 2: return new ParcelableBoolRecord[size];
            case 3: return new ParcelableIntRecord[size];
            case 4: return new androidx.fragment.app.b_2[size];
            case 5: return new b0_2[size];
            case 6: return new f0_2[size];
            case 7: return new i0_2[size];
            case 8: return new ParcelImpl[size];
            case 9: return new floatstate.ParcelableFloatRecord[size];
            // There is no case 10, as in createFromParcel, so kind 10 gets the default array type.
            case 11: return new binders.ParcelableBinderFlag[size];
            case 12: return new binders.ParcelableBinderPair[size];
            case 13: return new ParcelableIdentity[size];
            case 14: return new ParcelableSingleInt[size];
            case 15: return new ParcelableVersionRecord[size];
            case 16: return new ParcelableAdSize[size];
            case 17: return new ParcelablePairRecord[size];
            case 18: return new ParcelableTokenRecord[size];
            case 19: return new ParcelableFlagRecord[size];
            case 20: return new ParcelableSettings[size];
            case 21: return new ParcelableAdRequestInfo[size];
            case 22: return new ParcelableEventInfo[size];
            case 23: return new ParcelableRequestInfo[size];
            case 24: return new ParcelableCountRecord[size];
            case 25: return new ParcelableStringTriple[size];
            case 26: return new ParcelableLinkInfo[size];
            case 27: return new AdOverlayInfoParcel[size];
            case 28: return new ParcelableStringInt[size];
            // This must fall back to the same type as the default branch of createFromParcel. A
            // new case added there needs a matching case here, or arrays come back with the wrong
            // element type.
            default: return new ParcelableMediaOptions[size];
        }
    }
}
