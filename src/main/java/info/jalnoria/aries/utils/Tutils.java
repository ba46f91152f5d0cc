/*
 * Static Android helpers for window dimming, the app version code, network state, text and list
 * layout, dialing, asset images, file deletion, screen size and unit conversion, bitmap sampling,
 * cent/unit money strings, MD5 hex digests, timestamp text and a small XML reader. Every method
 * except calculateInSampleSize first calls PatchProxy.proxy with its arguments, the shared
 * changeQuickRedirect field and its own numeric id. Static methods pass null and true there, and
 * instance methods pass this and false. When the returned result reports isSupported, that result
 * is returned and the local body is skipped. The money helpers fenToYuan and yuanToFen both route
 * their text through removeZero, and getMD532 pads its digest through fillMD5.
 */
package info.jalnoria.aries.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

@SuppressWarnings("deprecation")
@NBSInstrumented
public class Tutils {
	/**
	 * Shared by every proxied method below; it is handed to each PatchProxy.proxy call, whose
	 * isSupported answer decides whether the local body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public static boolean checkChinese(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { str }, null, changeQuickRedirect,
				true, 6512, new Class[] { String.class }, boolean.class);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		} else {

			// Matches one character in the CJK unified ideograph block 4E00–9FA5 or the
			// compatibility block F900–FA2D, so "abc中" gives true and "abc" gives false.
			String regEx = "[\\u4E00-\\u9FA5\\uF900-\\uFA2D]";
			Pattern p = Pattern.compile(regEx);
			Matcher m = p.matcher(str);
			// find() succeeds on the first matching character anywhere in the text, not on the
			// whole string.
			return m.find();
		}
	}

	/**
	 * 设置窗口背景
	 * 
	 * @param activity
	 * @param bgAlpha
	 */
	public static void backgroundAlpha(Activity activity, float bgAlpha) { 
		if (PatchProxy.proxy(new Object[] { activity, new Float(bgAlpha) },
				null, changeQuickRedirect, true, 6504, new Class[] {
						Activity.class, float.class }, void.class).isSupported) {
			return;
		} else { 
			// Changing lp alone does not affect the window; the setAttributes call below applies
			// the new alpha, and FLAG_DIM_BEHIND makes the content behind the window dim as well.
			WindowManager.LayoutParams lp = activity.getWindow()
					.getAttributes();
			lp.alpha = bgAlpha;
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			activity.getWindow().setAttributes(lp);
		}
	}

	/**
	 * 获取apk文件的版本号
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null,
				changeQuickRedirect, true, 6505, new Class[] { Context.class },
				int.class);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else {
			// Stays 0 when the context is null or the package lookup throws NameNotFoundException,
			// so callers get 0 rather than an exception.
			int versionCode = 0;
			if (context == null) {
				return versionCode;
			}
			PackageManager pm = null;
			PackageInfo packInfo = null;
			try {
				pm = context.getPackageManager();
				packInfo = pm.getPackageInfo(context.getPackageName(), 0);
				versionCode = packInfo.versionCode;
			} catch (PackageManager.NameNotFoundException e) {

			}
			return versionCode;
		}
	}

	/**
	 * 检查网络是否已连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetworkConnected(Context context) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null,
				changeQuickRedirect, true, 6506, new Class[] { Context.class },
				boolean.class);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		} else {

			ConnectivityManager manager;
			NetworkInfo ni;
			boolean ret = false;

			// A null context yields false without touching any system service.
			if (context != null) {
				manager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);

				// getActiveNetworkInfo returns null when no network is active, which the check
				// below turns into false.
				ni = manager.getActiveNetworkInfo();

				if (ni != null) {
					// A network that is still connecting counts as connected here.
					if (ni.isAvailable() && ni.isConnectedOrConnecting()) {
						ret = true;
					}
				}

			}

			return ret;
		}
	}

	/**
	 * 移动网是否连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isMobileConnected(Context context) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null,
				changeQuickRedirect, true, 6507, new Class[] { Context.class },
				boolean.class);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		} else {

			ConnectivityManager manager;
			NetworkInfo ni;
			boolean ret = false;

			if (context != null) {
				manager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);

				// Looks up the mobile network by type, so it can report true even when another
				// network is the active one.
				ni = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

				if (ni != null) {
					if (ni.isAvailable() && ni.isConnectedOrConnecting()) {
						ret = true;
					}
				}

			}

			return ret;
		}
	}

	/**
	 * wifi 网是否连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isWifi(Context context) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null,
				changeQuickRedirect, true, 6508, new Class[] { Context.class },
				boolean.class);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		} else {

			ConnectivityManager manager;
			NetworkInfo ni;
			boolean ret = false;

			if (context != null) {
				manager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);

				ni = manager.getActiveNetworkInfo();

				if (ni != null) {
					// Only the type of the active network is checked, not whether it is available
					// or connected.
					if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
						ret = true;
					}
				}

			}

			return ret;
		}
	}

	/**
	 * 设置文字粗体
	 * 
	 * @param textView
	 * @param blod
	 */
	public static void setTextBold(TextView textView, boolean blod) {
		// The boolean argument is boxed as a Byte of 1 or 0 for the proxy argument array, while
		// the parameter types still list boolean.class.
		if (PatchProxy.proxy(new Object[] { textView, new Byte(blod ? (byte) 1 : (byte) 0) },
				null, changeQuickRedirect, true, 6509, new Class[] {
						TextView.class, boolean.class }, void.class)
				.isSupported) {
			return;
		} else {
			// A null view or null paint does nothing, and any Throwable raised while setting the
			// flag is swallowed.
			try {
				if (textView != null) {
					Paint paint = textView.getPaint();
					if (paint != null) {
						// Fake bold draws the existing typeface with a synthetic stroke instead of
						// switching to a bold font.
						paint.setFakeBoldText(blod);
					}
				}
			} catch (Throwable ex) {
			}
		}
	}

	/**
	 * 设置 ListVeiw的高度
	 * 
	 * @param listView
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		if (PatchProxy.proxy(new Object[] { listView }, null,
				changeQuickRedirect, true, 6510,
				new Class[] { ListView.class }, void.class).isSupported) {
			return;
		} else {
			// 获取ListView对应的Adapter
			ListAdapter listAdapter = listView.getAdapter();
			// Without an adapter the current height is left as it is.
			if (listAdapter == null) {
				return;
			}

			int totalHeight = 0;
			for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
				// Each row is created fresh with a null convertView, so every item is inflated
				// once just to be measured.
				View listItem = listAdapter.getView(i, null, listView);
				// measure(0, 0) passes unspecified specs, so rows are measured at their natural
				// size without the list's width constraint.
				listItem.measure(0, 0); // 计算子项View 的宽高
				totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
			}

			ViewGroup.LayoutParams params = listView.getLayoutParams();
			// Dividers sit only between rows: 3 rows of 100px with a 2px divider give 300 + 2*2 =
			// 304. Math.max keeps an empty adapter at 0 instead of a negative divider total.
			params.height = totalHeight
					+ (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
			listView.setLayoutParams(params);
		}
	}

	/**
	 * 拔号
	 * 
	 * @param number
	 * @param context
	 */
	public void call(String number, Context context) {
		if (PatchProxy.proxy(new Object[] { number, context }, this,
				changeQuickRedirect, false, 6511, new Class[] { String.class,
						Context.class }, void.class).isSupported) {
			return;
		} else {

			// ACTION_DIAL opens the dialer with the number filled in and leaves it to the user to
			// place the call. The number is appended to "tel:" as given.
			context.startActivity(new Intent(Intent.ACTION_DIAL, Uri
					.parse("tel:" + number)));
		}
	}

	/**
	 * 从assets文件夹中获取图片
	 */
	public static Drawable loadImageFromAsserts(Context ctx, String fileName) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { ctx, fileName }, null,
				changeQuickRedirect, true, 6513, new Class[] { Context.class,
						String.class }, Drawable.class);
		if (proxyResult.isSupported) {
			return ((Drawable) proxyResult.result);
		} else {

			// The stream is closed in finally, after createFromStream has read it and after the
			// return value has been computed.
			InputStream is = null;
			try {
				is = ctx.getResources().getAssets().open(fileName);
				return Drawable.createFromStream(is, null);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError error) {
				error.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// Reached only after one of the catches above, so IOException, OutOfMemoryError and
			// any other Exception all end in a null Drawable.
			return null;
		}
	}

	/**
	 * 判断字符串是否为空或为null
	 * 
	 * @param str
	 * @return 若是空的，返回true，否则返回false
	 */
	public static boolean isNull(String str) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { str }, null, changeQuickRedirect,
				true, 6514, new Class[] { String.class }, boolean.class);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		} else {
			// Whitespace-only text counts as empty, so "  " gives true.
			return str == null || str.trim().length() == 0;
		}
	}

	/**
	 * 删除文件，或删除目录（文件夹）以及目录下的文件
	 * 
	 * @param dirFile
	 *            被删除的文件或目录
	 */

	public void deletFiles(File dirFile) {

		if (PatchProxy.proxy(new Object[] { dirFile }, this,
				changeQuickRedirect, false, 6515,
				new Class[] { File.class }, void.class).isSupported) {
			return;
		} else {

			// Plain files are deleted straight away, and the result of delete() is not checked
			// anywhere in this method.
			if (dirFile.isFile()) {
				dirFile.delete();
				return;
			}
			if (dirFile.isDirectory()) {
				File[] files = dirFile.listFiles();
				// listFiles returns null for an unreadable directory, and in that case the
				// directory itself is still tried.
				if (files == null || files.length == 0) {
					dirFile.delete();
					return;
				}

				// Children are deleted depth-first before the parent, because File.delete fails on
				// a directory that still has entries. A path that is neither a file nor a
				// directory is left alone.
				for (File item : files) {
					deletFiles(item);
				}
				dirFile.delete();
			}
		}
	}

	/**
	 * 获取屏幕的宽
	 * 
	 * @param context
	 * @return
	 */
	public static int getDisplayWidth(Activity context) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null,
				changeQuickRedirect, true, 6516,
				new Class[] { Activity.class }, int.class);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else {
			// The values are raw pixels of the default display as reported by the window manager.
			DisplayMetrics dm = new DisplayMetrics();
			context.getWindowManager().getDefaultDisplay().getMetrics(dm);
			return dm.widthPixels;
		}
	}

	/**
	 * 获取屏幕的高
	 * 
	 * @param context
	 * @return
	 */
	public static int getDisplayHeight(Activity context) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null,
				changeQuickRedirect, true, 6517, new Class[] { Activity.class },
				int.class);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else {

			DisplayMetrics dm = new DisplayMetrics();
			context.getWindowManager().getDefaultDisplay().getMetrics(dm);
			return dm.heightPixels;
		}
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context, new Float(pxValue) },
				null, changeQuickRedirect, true, 6518, new Class[] {
						Context.class, float.class }, int.class);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else {

			final float scale = context.getResources().getDisplayMetrics().density;
			// Dividing by density converts px to dp, and adding 0.5f before the int cast rounds a
			// non-negative result to the nearest integer: 100px at density 3.0 gives 33.33 + 0.5,
			// which becomes 33.
			return (int) (pxValue / scale + 0.5f);
		}
	}

	/**
	 * 根据手机的分辨率从 dip(像素) 的单位 转成为 px
	 */
	public static int dip2px(Context context, float dipValue) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context, new Float(dipValue) },
				null, changeQuickRedirect, true, 6519, new Class[] {
						Context.class, float.class }, int.class);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else {
			final float scale = context.getResources().getDisplayMetrics().density;
			// 10dp at density 2.75 is 27.5, and adding 0.5 gives 28.0, so the result is 28px.
			return (int) (dipValue * scale + 0.5f);
		}
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
	 */
	public static int px2sp(Context context, float pxValue) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context, new Float(pxValue) },
				null, changeQuickRedirect, true, 6520, new Class[] {
						Context.class, float.class }, int.class);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else {
			// scaledDensity includes the user's font-size setting, which is what makes this sp
			// rather than dp.
			final float fontScale = context.getResources()
					.getDisplayMetrics().scaledDensity;
			return (int) (pxValue / fontScale + 0.5f);
		}
	}

	/**
	 * 根据手机的分辨率从 sp(像素) 的单位 转成为 px
	 */
	public static int sp2px(Context context, float spValue) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context, new Float(spValue) },
				null, changeQuickRedirect, true, 6521, new Class[] {
						Context.class, float.class }, int.class);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else {
			final float fontScale = context.getResources()
					.getDisplayMetrics().scaledDensity;
			// 14sp at a scaledDensity of 2.0 is 28.0, which plus 0.5 truncates to 28px.
			return (int) (spValue * fontScale + 0.5f);
		}
	}

	// 对图片进行压缩，目的是为了图片加载时防止内存溢出
	public Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
			int reqWidth, int reqHeight) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { res, new Integer(resId),
				new Integer(reqWidth), new Integer(reqHeight) }, this,
				changeQuickRedirect, false, 6522, new Class[] {
						Resources.class, int.class, int.class, int.class },
				Bitmap.class);
		if (proxyResult.isSupported) {
			return ((Bitmap) proxyResult.result);
		} else {
			// First decode with inJustDecodeBounds=true to check dimensions
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			NBSBitmapFactoryInstrumentation.decodeResource(res, resId, options);

			// Calculate inSampleSize
			options.inSampleSize = calculateInSampleSize(options, reqWidth,
					reqHeight);

			// Decode bitmap with inSampleSize set
			options.inJustDecodeBounds = false;
			// RGB_565 uses 2 bytes per pixel and drops alpha, which halves memory compared with
			// ARGB_8888.
			options.inPreferredConfig = Bitmap.Config.RGB_565;

			return NBSBitmapFactoryInstrumentation.decodeResource(res,
					resId, options);
		}
	}

	/**
	 * 计算图片的缩放值
	 * 
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		// This method takes no proxy step and reads the bounds written by the first decode pass.
		final int width = options.outWidth;
		int inSampleSize = 1;
		// Without this guard a zero request would keep the loop condition true, doubling
		// inSampleSize until it overflows to 0 and the division fails.
		if (reqWidth == 0 || reqHeight == 0) {
			return inSampleSize;
		}
		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// The size is doubled only while both halved dimensions still meet the request, so the
			// result is a power of two that keeps the image at least as large as asked. For
			// example, a 2000x1500 image with a 500x500 request goes from 1 to 2 (1000>=500 and
			// 750>=500), then stops because 375 < 500.
			while ((halfHeight / inSampleSize) >= reqHeight
					&& (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	/**
	 * "05"- > "5"
	 * 
	 * @param target
	 * @return
	 */
	public static String removeZero(String target) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { target }, null,
				changeQuickRedirect, true, 6523,
				new Class[] { String.class }, String.class);
		if (proxyResult.isSupported) {
			return ((String) proxyResult.result);
		} else {

			// Null, blank or the literal "null" (any case) all give an empty string.
			String strTemp = "";
			if (target == null || target.trim().length() <= 0
					|| target.trim().equalsIgnoreCase("null")) {
				return strTemp;
			}

			try {
				// Returns the text from the first character that is not '0'. "000" never breaks
				// the loop and so gives "", and "-05" is kept whole because '-' comes first.
				for (int index = 0; index < target.length(); index++) {
					if (target.charAt(index) != '0') {
						strTemp = target.substring(index);
						break;
					}
				}
			} catch (Exception ex) {

			}
			return strTemp;
		}
	}

	/**
	 * 12345 -> 123.45
	 * 
	 * @param target
	 * @return
	 */
	public static String fenToYuan(Object target) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { target }, null,
				changeQuickRedirect, true, 6524,
				new Class[] { Object.class }, String.class);
		if (proxyResult.isSupported) {
			return ((String) proxyResult.result);
		} else {

			// Null input, blank input and "null" all give "0.00".
			if (target == null) {
				return "0.00";
			}

			String str = target.toString();

			StringBuilder strBuilder = new StringBuilder();
			if (str == null || str.trim().length() <= 0
					|| str.equalsIgnoreCase("null")) {
				strBuilder.append("0.00");
				return strBuilder.toString();
			}

			// Leading zeros are stripped first, so "0005" is treated as "5" and "000" falls
			// through to "0.00".
			str = removeZero(str);
			if (str == null || str.trim().length() <= 0
					|| str.equalsIgnoreCase("null")) {
				strBuilder.append("0.00");
				return strBuilder.toString();
			}

			int nLength = str.length();

			int index = str.indexOf("-");
			// Negative amounts have the '-' counted in their length: "-5" becomes "-0.05", "-45"
			// becomes "-0.45", and "-12345" becomes "-123.45".
			if (index >= 0) {
				if (nLength == 2) {
					strBuilder.append("-0.0");
					strBuilder.append(str.substring(1));
				} else if (nLength == 3) {
					strBuilder.append("-0.");
					strBuilder.append(str.substring(1));
				} else {
					strBuilder.append(str.substring(0, nLength - 2));
					strBuilder.append(".");
					strBuilder.append(str.substring(nLength - 2));
				}
			} else {
				// The last two digits always become the decimal part: "5" becomes "0.05", "45"
				// becomes "0.45", and "12345" becomes "123.45".
				if (nLength == 1) {
					strBuilder.append("0.0");
					strBuilder.append(str);
				} else if (nLength == 2) {
					strBuilder.append("0.");
					strBuilder.append(str);
				} else {
					strBuilder.append(str.substring(0, nLength - 2));
					strBuilder.append(".");
					strBuilder.append(str.substring(nLength - 2));
				}
			}

			return strBuilder.toString();
		}
	}

	/**
	 * 328.120 -> 32812
	 * 8199.9 -> 819990
	 * 
	 * @param target
	 * @return
	 */
	public static String yuanToFen(Object target) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { target }, null,
				changeQuickRedirect, true, 6525,
				new Class[] { Object.class }, String.class);
		if (proxyResult.isSupported) {
			return ((String) proxyResult.result);
		} else {

			if (target == null) {
				return "0";
			}

			String str = target.toString();
			StringBuilder strBuilder = new StringBuilder();
			if (str == null || str.trim().length() <= 0
					|| str.equalsIgnoreCase("null")) {
				strBuilder.append("0");
			} else {
				// Only a '.' after at least one character takes this branch, and the digits after
				// it are padded or cut to exactly two.
				int index = str.indexOf(".");
				if (index > 0) {

					int nLength = str.length();
					// A trailing dot, as in "12.", appends "00" and gives "1200".
					if (nLength == (index + 1)) {
						String strFlag = str.substring(0, index);
						strBuilder.append(strFlag == "0" ? "" : strFlag);
						strBuilder.append("00");
					} else if (nLength == (index + 2)) {
						String strFlag = str.substring(0, index);
						strBuilder.append(strFlag == "0" ? "" : strFlag);
						strBuilder.append(str.substring(index + 1, index + 2));
						strBuilder.append("0");
					} else if (nLength == (index + 3)) {
						String strFlag = str.substring(0, index);
						strBuilder.append(strFlag == "0" ? "" : strFlag);
						strBuilder.append(str.substring(index + 1, index + 3));
					} else {
						String strFlag = str.substring(0, index);
						strBuilder.append(strFlag == "0" ? "" : strFlag);
						strBuilder.append(str.substring(index + 1, index + 3));
					}

				} else {
					// Without a dot the value is taken as whole units, so "12" gives "1200".
					strBuilder.append(str);
					strBuilder.append("00");
				}
			}

			// Leading zeros left from the integer part are removed, so "0.05" builds "005" and
			// returns "5". Text that strips to nothing returns "0".
			str = removeZero(strBuilder.toString());
			if (str == null || str.trim().length() <= 0
					|| str.trim().equalsIgnoreCase("null")) {
				return "0";
			}
			return str;
		}
	}

	/**
	 * 获取字符串MD5加密码串 小写英文字母字符
	 * 
	 * @param src
	 * @return
	 */
	public static String getMD5(String src) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { src }, null, changeQuickRedirect,
				true, 6526, new Class[] { String.class }, String.class);
		if (proxyResult.isSupported) {
			return ((String) proxyResult.result);
		} else {

			try {
				MessageDigest messageDigest = MessageDigest.getInstance("MD5");
				messageDigest.update(src.getBytes());
				// Signum 1 makes the digest a positive number, and toString(16) gives lowercase
				// hex without leading zeros, so the result can be shorter than 32 characters.
				// getBytes uses the platform default charset.
				return new BigInteger(1, messageDigest.digest()).toString(16);
			} catch (Exception e) {
				// Any failure, including a null src, becomes a RuntimeException that does not
				// carry the original cause.
				throw new RuntimeException("MD5加密出现错误");
			}
		}
	}

	/**
	 * 获取字符串MD5加密码串 小写英文字母字符 位数不足32位时前边补0
	 * 
	 * @param params
	 * @return
	 */
	public static String getMD532(String params) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { params }, null,
				changeQuickRedirect, true, 6527,
				new Class[] { String.class }, String.class);
		if (proxyResult.isSupported) {
			return ((String) proxyResult.result);
		} else {

			String result = "";
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(params.getBytes());
				BigInteger hash = new BigInteger(1, md.digest());
				result = hash.toString(16);
				// Pads the hex string that toString(16) shortened back to the full 32 characters.
				result = fillMD5(result);
			} catch (Exception e) {
				// Unlike getMD5, this keeps the original exception as the cause.
				throw new RuntimeException("MD5加密错误:" + e.getMessage(), e);
			}
			return result;
		}
	}

	public static String fillMD5(String md5) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { md5 }, null, changeQuickRedirect,
				true, 6528, new Class[] { String.class }, String.class);
		if (proxyResult.isSupported) {
			return ((String) proxyResult.result);
		} else {

			// Prepends one '0' per recursive call until the length is 32, so a 30-character digest
			// takes two extra calls. Input must be at most 32 characters, since a longer string
			// never reaches the length test.
			return md5.length() == 32 ? md5 : fillMD5("0" + md5);
		}
	}

	private Object processDate(Object obj) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { obj }, this, changeQuickRedirect,
				false, 6529, new Class[] { Object.class }, Object.class);
		if (proxyResult.isSupported) {
			return proxyResult.result;
		} else {

			String szResult = "";
			if (obj instanceof Timestamp) {

				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// Only Timestamp values get the "yyyy-MM-dd HH:mm:ss" pattern; null gives "" and
				// every other object gives its toString().
				szResult = simpleDateFormat.format(obj);
			} else {
				szResult = (obj == null ? "" : obj.toString());
			}
			return szResult;
		}
	}

	public static String[] paresXml(InputStream in) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { in }, null, changeQuickRedirect,
				true, 6530, new Class[] { InputStream.class }, String[].class);
		if (proxyResult.isSupported) {
			return ((String[]) proxyResult.result);
		} else {

			// Slots 0 to 3 hold the text of versioncode, info, versionnum and apksize. A slot
			// whose tag never appears stays null.
			String[] infos = new String[4];
			XmlPullParser parser = null;
			try {
				parser = XmlPullParserFactory.newInstance().newPullParser();
				parser.setInput(in, "UTF-8");
				int eventType = parser.getEventType();
				String nodeName = "";
				while (eventType != XmlPullParser.END_DOCUMENT) {
					// getName returns null for text events, so only tag events can match the names
					// below.
					nodeName = parser.getName();
					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if ("versioncode".equals(nodeName)) {
							// nextText moves the parser to the matching END_TAG, so the next() at
							// the end of the loop steps past that element. A tag that appears more
							// than once keeps its last value.
							infos[0] = parser.nextText();
						} else if ("info".equals(nodeName)) {
							infos[1] = parser.nextText();
						} else if ("versionnum".equals(nodeName)) {
							infos[2] = parser.nextText();
						} else if ("apksize".equals(nodeName)) {
							infos[3] = parser.nextText();
						}
						break;
					case XmlPullParser.END_TAG:
						if ("app".equals(nodeName)) {

						}
						break;
					}
					eventType = parser.next();
				}

			} catch (Exception e) {
				// A parse error is only printed, and the array is returned with whatever slots
				// were filled before it. The stream is not closed here.
				e.printStackTrace();
			}

			return infos;
		}
	}
}
