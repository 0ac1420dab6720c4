/*
 * Implements the image-loading strategy on Glide: loadImage turns an ImageLoaderOptions into a
 * Glide request for an ImageView, choosing source, size, transformation chain, cross-fade, disk
 * cache policy and listener callbacks before starting the load. getRequestBuilder picks the source
 * and an optional low-resolution thumbnail. loadImage fills a RequestOptions, applies it to that
 * builder only once it is fully configured, then calls into. Cache clearing, pause and resume wrap
 * Glide calls with thread or state checks; containers that are not ImageView are ignored and init
 * does nothing.
 */
package com.priberix.image.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.priberix.image.base.CrossFadeType;
import com.priberix.image.base.DiskCacheStrategy;
import com.priberix.image.base.ImageCropPositionType;
import com.priberix.image.base.ImageCropRegionType;
import com.priberix.image.base.ImageLoaderConfig;
import com.priberix.image.base.ImageLoaderManager;
import com.priberix.image.base.ImageLoaderOptions;
import com.priberix.image.base.ImageLoaderStrategy;
import com.priberix.image.base.Utils;
import com.priberix.image.glide.transform.BorderCircleTransformation;
import com.priberix.image.glide.transform.BorderCornerTransformation;
import com.priberix.image.glide.transform.CropPositionTransformation;
import com.priberix.image.glide.transform.CropRegionTransformation;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;


public class GlideImageLoader implements ImageLoaderStrategy {
	public static final String TAG = "GlideImageLoader";

	@Override
	public void init(Context context, ImageLoaderConfig config) {
	}

	@SuppressLint("CheckResult")
	private RequestBuilder<Drawable> getRequestBuilder(ImageLoaderOptions options) {
		// The request is bound to the container, so Glide ties its lifecycle to whatever hosts
		// that view.
		RequestManager requestManager = Glide.with(options.getContainer());
		RequestBuilder<Drawable> requestBuilder;
		// Sources are tried in fixed priority: non-zero resource id, then file, then a non-empty
		// model array, else the URL, which may be empty; options with both a resource and a URL
		// load the resource.
		if (options.getResource() != 0) {
			requestBuilder = requestManager.load(options.getResource());
		} else if (options.getFile() != null) {
			requestBuilder = requestManager.load(options.getFile());
		} else if (options.getModel() != null && options.getModel().length > 0) {
			requestBuilder = requestManager.load(options.getModel());
		} else {
			requestBuilder = requestManager.load(options.getUrl());
		}
		if (!TextUtils.isEmpty(options.getLowUrl())) {
			// 设置了低清图Url时，先加载低清图作为缩略图
			requestBuilder.thumbnail(Glide.with(options.getContainer()).load(options.getLowUrl()));
		}
		return requestBuilder;
	}

	/**
	 * 清除磁盘中缓存的图片（也包括缓存的gif等）
	 */
	@Override
	public void clearDiskCache(Context context) {
		// The application context keeps the background thread from holding an activity.
		final Context appContext = context.getApplicationContext();
		// Glide's disk cache clearing must not run on the main thread, so from the main thread it
		// is moved to a new thread; on any other thread it runs inline.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					Glide.get(appContext).clearDiskCache();
				}
			}).start();
		} else {
			Glide.get(appContext).clearDiskCache();
		}
	}

	/**
	 * 清除内存中缓存的图片
	 */
	@Override
	public void clearMemory(Context context) {
		if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
			// On any thread other than the main one the call is skipped, so nothing is cleared.
			Glide.get(context).clearMemory();
		}
	}

	@SuppressLint("CheckResult")
	@Override
	public void loadImage(@NonNull ImageLoaderOptions options) {
		// A container whose activity is already destroyed is skipped, as Glide cannot start a
		// request for it.
		if (Utils.isActivityDestory(options.getContainer())) {
			return;
		}
		if (options.getContainer() instanceof ImageView) {//显示在ImageView中

			final ImageView container = (ImageView) options.getContainer();
			// With no URL, resource or file a stack trace is printed, but the load still proceeds.
			if (TextUtils.isEmpty(options.getUrl()) && options.getResource() == 0 && null == options.getFile()) {
				Utils.printStackTrace(TAG);
			}

			RequestOptions requestOptions = new RequestOptions();
			// -1 means no placeholder; the same sentinel applies to the error drawable below.
			if (options.getHolderDrawable() != -1) {
				requestOptions.placeholder(options.getHolderDrawable());
			}
			if (options.getErrorDrawable() != -1) {
				requestOptions.error(options.getErrorDrawable());
			}
			// Size is overridden only when both width and height are non-zero.
			if (options.getImageWidth() != 0 && options.getImageHeight() != 0) {
				if (options.getImageCropPositionType() != ImageCropPositionType.NONE
						|| options.getImageCropRegionType() != ImageCropRegionType.NONE) {
					// Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so with a crop type set
					// the crop transformations receive the image at its own size.
					requestOptions.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
				} else {
					requestOptions.override(options.getImageWidth(), options.getImageHeight()); //重新定义图片大小
				}
			}

			BitmapTransformation transformation;
			// Chosen in order: circle beats everything, an ImageView scale type of CENTER_CROP
			// beats both crop types, position crop beats region crop, and the fallback is corners
			// only.
			if (options.isCircle()) {
				transformation = new BorderCircleTransformation(options);
				requestOptions.transform(transformation);
			} else if (container.getScaleType() == ImageView.ScaleType.CENTER_CROP) { //设置圆角效果
				transformation = new CenterCrop();
				requestOptions.transform(transformation, new BorderCornerTransformation(options));
			} else if (options.getImageCropPositionType() != ImageCropPositionType.NONE) {
				transformation = new CropPositionTransformation(options);
				requestOptions.transform(transformation, new BorderCornerTransformation(options));
			} else if (options.getImageCropRegionType() != ImageCropRegionType.NONE) {
				transformation = new CropRegionTransformation(options);
				requestOptions.transform(transformation, new BorderCornerTransformation(options));
			} else {
				transformation = new BorderCornerTransformation(options);
				requestOptions.transform(transformation);
			}

			// Only the first transformation is registered for WebpDrawable resources. The corner one
			// added in some branches is not.
			requestOptions.optionalTransform(WebpDrawable.class,
					new WebpDrawableTransformation(transformation));

			// The builder is created after the options so the source choice does not depend on
			// them.
			RequestBuilder<Drawable> requestBuilder = this.getRequestBuilder(options);
			//设置过渡
			if (options.getCrossFadeType() != CrossFadeType.CLOSE
					&& (ImageLoaderManager.getInstance().getImageLoaderConfig().isOpenTransition() || options.getCrossFadeType() == CrossFadeType.OPEN)) {
				requestBuilder.transition(DrawableTransitionOptions
						.with(new DrawableCrossFadeFactory.Builder(400).setCrossFadeEnabled(true).build()));
			}
			//设置磁盘缓存策略
			if (options.getDiskCacheStrategy() != DiskCacheStrategy.CLOSE) {
				switch (options.getDiskCacheStrategy()) {
					case ALL:
						requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
						break;
					case NONE:
						requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
						break;
					case DATA:
						requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
						break;
					case RESOURCE:
						requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
						break;
					default:
						requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
						break;
				}
			}
			// 配置全部设置完后再应用到请求
			requestBuilder.apply(requestOptions);
			//添加加载事件监听
			requestBuilder.listener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					if (options.getImageLoaderListener() != null) {
						options.getImageLoaderListener().onError();
					}
					if (e != null) {
						e.printStackTrace();
						new StringBuilder().append("url:").append(options.getUrl()).append(" message:")
								.append(e.getMessage());
					}
					return false; //让glide自己的监听器回调
				}

				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
					if (options.getImageLoaderListener() != null) {
						options.getImageLoaderListener().onSuccess();
					}

					// -1 keeps the drawable's own loop count; any other value is applied to GIF
					// and animated WebP resources alike.
					if (options.getLoopCount() != -1) {
						int loopCount = options.getLoopCount();
						if (resource instanceof GifDrawable) {
							((GifDrawable) resource).setLoopCount(loopCount);
						}
						if (resource instanceof WebpDrawable) {
							((WebpDrawable) resource).setLoopCount(loopCount);
						}
					}
					return false; //让glide自己的监听器回调
				}
			});
			// Starting the load into the view also cancels any earlier Glide request on that same
			// view.
			requestBuilder.into(container);
		}
	}

	@Override
	public void pause(Context context) {
		// Checking isPaused first avoids repeating a pause on an already paused manager; resume
		// mirrors this.
		if (!Glide.with(context).isPaused()) {
			Glide.with(context).pauseRequests();
		}
	}

	@Override
	public void resume(Context context) {
		if (Glide.with(context).isPaused()) {
			Glide.with(context).resumeRequests();
		}
	}
}
