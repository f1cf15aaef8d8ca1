package com.pelmevex.visitantapplication;

import com.bumptech.glide.request.RequestOptions;

/**
 * Automatically generated from {@link com.bumptech.glide.annotation.GlideExtension} annotated
 * classes.
 *
 * <p>Written by hand in the generated form: the app declares no GlideExtension, so this adds no
 * option to {@link RequestOptions}; {@link GlideRequests} keeps its default options in this type.
 *
 * @see RequestOptions
 * @see com.bumptech.glide.annotation.GlideExtension
 * @see com.bumptech.glide.annotation.GlideOption
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
