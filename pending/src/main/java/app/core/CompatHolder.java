/*
 * Bundles many small adapters into one final class: each instance holds one untyped value, and the
 * int kind records which role it plays. Callers must pair a holder with the methods of its role: a
 * kind-15 StringBuilder for appendChar and takeText, a kind-4 LinkedHashSet for addLensFacing, and
 * a kind-8 ContentInfo for getWrapped, getSource, getClip and getFlags. Among the methods, only
 * createLoader and toString read kind. Every other method casts value straight to the type it
 * expects, so a holder of the wrong role fails with ClassCastException.
 */
package app.core;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.clearcut.y2_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import accessibility.ViewCommand;
import app.measurement.EventLogger;
import app.measurement.EventStore;
import app.measurement.MeasurementApp;
import app.measurement.MeasurementLog;
import camera.CharacteristicsWrapper;
import cameracore.LensFacingFilter;
import cameracore.QuirkSource;
import connection.ConnectionListener;
import consent.ConsentState;
import crash.CrashController;
import crash.CrashHandlingTask;
import crash.TaskWaiter;
import devicequirks.DefaultQuirk;
import devicequirks.QuirkLookup;
import dynamicrange.DynamicRangeDefaults;
import dynamicrange.ProfilesWrapper;
import events.AppEventListener;
import fonts.FontEntry;
import graphics.StyleExtractor;
import json.InstanceFactory;
import loader.AssetBackedLoader;
import loader.AssetFetcherFactory;
import loader.GenericUriLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceFileLoader;
import loader.UriFetcherFactory;
import pager.PagerAccessibility;
import quirks.CameraQuirk;
import result.CompletedResult;
import result.ResultListener;
import util.Checks;
import viewcompat.ContentInfoAccess;

public final class CompatHolder implements androidx.appcompat.view.menu.c0_2, StyleExtractor, ContentInfoAccess,
      ViewCommand, ResultListener, LoaderFactory, AssetFetcherFactory, UriFetcherFactory,
      InstanceFactory, com.google.android.gms.internal.clearcut.f_2,
      UserMessagingPlatform.OnConsentFormLoadSuccessListener, ConsentInformation.OnConsentInfoUpdateSuccessListener,
      EventLogger, ConnectionListener {
   /**
    * Role selector; the int constructor may replace the kind it is given, and createLoader and
    * toString switch on it.
    */
   public int kind;
   /**
    * Single payload for every role, cast by each method to the type that method needs.
    */
   public Object value;

   /**
    * Stores both arguments unchecked; value must suit the methods later called with this kind.
    */
   public CompatHolder(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Kind 23; isLoggingEnabled reads this app's appId and log.
    */
   public CompatHolder(MeasurementApp app) {
      this.kind = 23;
      this.value = app;
   }

   /**
    * Kind 6 holds whatever CameraQuirk the source returns for that class.
    */
   public CompatHolder(QuirkSource source) {
      this.kind = 6;
      this.value = (CameraQuirk)source.get(CameraQuirk.class);
   }

   /**
    * Kind 4 gets an empty insertion-ordered set, kind 15 a builder with capacity 1024, and kinds
    * 17 and 28 keep value null; new CompatHolder(5), for example, ends as kind 3.
    */
   public CompatHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 4:
         this.value = new LinkedHashSet();
         break;
      case 15:
         this.value = new StringBuilder(1024);
         break;
      case 17:
      case 28:
         break;
      default:
         // any other kind holds the looked-up quirk and becomes kind 3
         this.value = (DefaultQuirk)QuirkLookup.find(DefaultQuirk.class);
         this.kind = 3;
      }

   }

   public CompatHolder(ContentInfo info) {
      this.kind = 8;
      // Dereferencing info makes a null argument throw NullPointerException before anything is
      // stored.
      info.getClass();
      this.value = (ContentInfo)info;
   }

   public CompatHolder(SwipeDismissBehavior behavior) {
      this.kind = 26;
      // Each constant is clamped into [0, 1], so 0.1 and 0.6 are stored unchanged; this holder
      // keeps a null value.
      behavior.g = Math.min(Math.max(0.0F, 0.1F), 1.0F);
      behavior.h = Math.min(Math.max(0.0F, 0.6F), 1.0F);
      behavior.e = 0;
   }

   /**
    * Wraps the camera's dynamic range profiles as a kind-2 holder only when the device is on API
    * 33 or higher and reports profiles; otherwise it returns the shared fallback, so API 32 never
    * queries the characteristics.
    */
   public static CompatHolder fromDynamicRangeProfiles(CharacteristicsWrapper characteristics) {
      int sdk = Build.VERSION.SDK_INT;
      CompatHolder holder = null;
      if (sdk >= 33) {
         DynamicRangeProfiles profiles = (DynamicRangeProfiles)characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
         if (profiles != null) {
            Checks.checkArgument(
                  "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                  sdk >= 33);
            holder = new CompatHolder(new ProfilesWrapper(profiles), 2);
         }
      }

      return holder == null ? DynamicRangeDefaults.fallback : holder;
   }

   @Override
   public final void onResult(Object result) {
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.value;
      CompletedResult completed = (CompletedResult)result;
      Intent data = completed.data;
      int responseCode = o1_2.c(data, "ProxyBillingActivityV2").a;
      ResultReceiver receiver = activity.f;
      if (receiver != null) {
         Bundle extras;
         if (data == null) {
            extras = null;
         } else {
            extras = data.getExtras();
         }

         receiver.send(responseCode, extras);
      }

      int resultCode = completed.resultCode;
      // Logs unless the result is RESULT_OK (-1) with response code 0, so resultCode 0 with
      // responseCode 0 is still logged.
      if(resultCode != -1 || responseCode != 0) {
         String message = String.format("External offer dialog finished with resultCode: %s and billing\'s responseCode: %s", new Object[]{resultCode, responseCode});
         o1_2.f("ProxyBillingActivityV2", message);
      }

      activity.finish();
   }

   @Override
   public final void logEvent(String appId, Bundle params, String eventName) {
      if (TextUtils.isEmpty(appId)) {
         MeasurementApp app = ((EventStore)this.value).app;
         if (app != null) {
            MeasurementLog log = app.log;
            MeasurementApp.checkInitialized(log);
            log.warn.log(eventName, "AppId not known when logging event");
         }
      } else {
         ((EventStore)this.value).getWorker().post(new androidx.appcompat.view.menu.h_2(this, appId, eventName, params, 7));
      }
   }

   @Override
   public final boolean isItalic(Object entry) {
      return ((FontEntry)entry).italic;
   }

   @Override
   public final ContentInfo getWrapped() {
      return (ContentInfo)this.value;
   }

   @Override
   public final int getSource() {
      return ((ContentInfo)this.value).getSource();
   }

   @Override
   public final Object construct() {
      Type type = (Type)this.value;
      if (!(type instanceof ParameterizedType)) {
         StringBuilder message = new StringBuilder();
         message.append("Invalid EnumSet type: ");
         message.append(((Type)this.value).toString());
         throw new JsonIOException(message.toString());
      } else {
         Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
         if (!(elementType instanceof Class)) {
            StringBuilder message = new StringBuilder();
            message.append("Invalid EnumSet type: ");
            message.append(((Type)this.value).toString());
            throw new JsonIOException(message.toString());
         } else {
            return EnumSet.noneOf((Class)elementType);
         }
      }
   }

   @Override
   public final ClipData getClip() {
      return ((ContentInfo)this.value).getClip();
   }

   @Override
   public final int getFlags() {
      return ((ContentInfo)this.value).getFlags();
   }

   @Override
   public final int getWeight(Object entry) {
      return ((FontEntry)entry).weight;
   }

   @Override
   public final com.bumptech.glide.load.data.j_2 buildAssetFetcher(AssetManager manager, String path) {
      return new com.bumptech.glide.load.data.j_2(manager, path, 0);
   }

   /**
    * Text accumulates in the kind-15 builder until takeText drains it.
    */
   public final void appendChar(char ch) {
      ((StringBuilder)this.value).append(ch);
   }

   /**
    * Returns false whenever the app has a non-empty appId; otherwise it returns true only if the
    * log is loggable at level 3.
    */
   public final boolean isLoggingEnabled() {
      boolean enabled;
      if (!TextUtils.isEmpty(((MeasurementApp)value).appId)) {
         enabled = false;
      } else {
         MeasurementLog log = ((MeasurementApp)value).log;
         MeasurementApp.checkInitialized(log);
         enabled = false;
         if (log.isLoggable(3)) {
            enabled = true;
         }
      }

      return enabled;
   }

   @Override
   public final com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri) {
      return new com.bumptech.glide.load.data.a_2(0, (ContentResolver)this.value, uri);
   }

   @Override
   public final void onCloseMenu(androidx.appcompat.view.menu.p_2 menu, boolean allMenusClosing) {
      ((ScopeFactory)this.value).closeActionMenu(menu);
   }

   @Override
   public final void onConnected(Bundle bundle) {
      ((com.google.android.gms.common.api.internal.e_2)this.value).onConnected(bundle);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      ((com.google.android.gms.common.api.internal.e_2)this.value).onConnectionSuspended(cause);
   }

   @Override
   public final void onConsentFormLoadSuccess(ConsentForm form) {
      ((AtomicReference)this.value).set(form);
   }

   @Override
   public final void onConsentInfoUpdateSuccess() {
      ConsentState state = (ConsentState)this.value;
      synchronized(state.lock) {
         state.loading = false;
      }
   }

   @Override
   public final boolean onNextPage(View view) {
      ViewPager2 pager = (ViewPager2)view;
      PagerAccessibility accessibility = (PagerAccessibility)this.value;
      int nextItem = pager.getCurrentItem() + 1;
      ViewPager2 viewPager = accessibility.viewPager;
      if (viewPager.t) {
         viewPager.c(nextItem, true);
      }

      return true;
   }

   @Override
   public final boolean onOpenSubMenu(androidx.appcompat.view.menu.p_2 menu) {
      Window.Callback callback = ((ScopeFactory)this.value).getWindowCallback();
      if (callback != null) {
         callback.onMenuOpened(108, menu);
      }

      return true;
   }

   public final void reportUncaughtCrash(gw source, Thread thread, Throwable error) {
      // Holds the controller's monitor for the whole handling, so concurrent crashes are handled
      // one at a time. The timestamp is taken before the task is submitted. TaskWaiter blocks
      // until the task finishes, and a timeout or other failure is logged rather than rethrown.
      CrashController controller = (CrashController)this.value;
      synchronized(controller) {
         String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, (Throwable)null);
         }

         long currentTimeMillis = System.currentTimeMillis();
         Task task = controller.executors.common.submit(
               new CrashHandlingTask(controller, currentTimeMillis, error, thread, source));

         try {
            TaskWaiter.await(task);
         } catch (TimeoutException timeout) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable)null);
         } catch (Exception failure) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", failure);
         }

      }
   }

   @Override
   public final Object zzp() {
      com.google.android.gms.internal.clearcut.c_2 config = (com.google.android.gms.internal.clearcut.c_2)this.value;
      return y2_2.b(com.google.android.gms.internal.clearcut.c_2.h.getContentResolver(), config.c);
   }

   public final void addLensFacing(int lensFacing) {
      // -1 fails checkArgument. Each valid call adds a new LensFacingFilter, and duplicates
      // collapse in the set only if LensFacingFilter defines equality.
      boolean valid;
      if (lensFacing != -1) {
         valid = true;
      } else {
         valid = false;
      }

      Checks.checkArgument("The specified lens facing is invalid.", valid);
      ((LinkedHashSet)this.value).add(new LensFacingFilter(lensFacing));
   }

   @Override
   public final Loader createLoader(LoaderRegistry registry) {
      Loader loader;
      switch (kind) {
      case 12:
         loader = new AssetBackedLoader((AssetManager) this.value, this);
         break;
      case 13:
         loader = new ResourceFileLoader((Resources) this.value, registry.build(Uri.class, AssetFileDescriptor.class));
         break;
      default:
         loader = new GenericUriLoader(this);
      }

      return loader;
   }

   public final void registerMeasurementListener(AppEventListener listener) {
      // Duplicates are checked by equals on each pair's listener under the list's lock, and the
      // new pair is recorded before remote registration. A successful direct call on i returns
      // early; when i is null or one of the listed exceptions is thrown, registration is retried
      // through f.
      l1_2 measurement = (l1_2)this.value;
      j1_2 wrapper;
      synchronized(measurement.e) {
         for (int index = 0; index < measurement.e.size(); index++) {
            if (listener.equals(((Pair)measurement.e.get(index)).first)) {
               Log.w(measurement.a, "OnEventListener already registered.");
               return;
            }
         }

         wrapper = new j1_2(listener);
         measurement.e.add(new Pair(listener, wrapper));
      }

      if (measurement.i != null) {
         try {
            measurement.i.registerOnMeasurementEventListener(wrapper);
            return;
         } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException failure) {
            Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      measurement.f(new m1_2(measurement, wrapper, 2));
   }

   public final String takeText() {
      // Returns the text and clears the builder for reuse; an empty builder returns "".
      String text = ((StringBuilder)this.value).toString();
      ((StringBuilder)this.value).setLength(0);
      return text;
   }

   @Override
   public final String toString() {
      String text;
      switch (kind) {
      case 8:
         StringBuilder builder = new StringBuilder();
         builder.append("ContentInfoCompat{");
         builder.append((ContentInfo)this.value);
         builder.append("}");
         text = builder.toString();
         break;
      default:
         text = super.toString();
      }

      return text;
   }
}
