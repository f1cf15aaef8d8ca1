package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.pelmevex.visitantapplication.activity.test.MyAppGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * Glide-compiler output for the app's {@link MyAppGlideModule}, written by hand in the generated
 * form (the build runs no annotation processor for Glide). Glide finds this class by name at its
 * first use, applies the module (its GlideUrl loader) and builds {@code GlideRequests} as the
 * request managers.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
