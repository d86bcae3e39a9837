package com.example.followguard.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.GestureDescription;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.util.BackgroundTask;
import app.util.CandidateKey;
import app.util.ClosestTextVisitor;
import app.util.CommandReceiver;
import app.util.ComparatorChain;
import app.util.DescMatcher;
import app.util.DistanceTextVisitor;
import app.util.DualSelectRetry;
import app.util.FloatPanel;
import app.util.FollowGuardStore;
import app.util.Globals;
import app.util.Holder;
import app.util.IntRef;
import app.util.LatchTask;
import app.util.LiveAttendanceTracker;
import app.util.NeighborTextVisitor;
import app.util.NodeConsumer;
import app.util.PerformanceTier;
import app.util.ReceiverCompat;
import app.util.ReceiverCompatApi33;
import app.util.ResultUtils;
import app.util.RowMarkVisitor;
import app.util.RowTextVisitor;
import app.util.RunState;
import app.util.RuntimeInfo;
import app.util.ScanLoop;
import app.util.ScreenshotCallback;
import app.util.ScreenshotHelper;
import app.util.ScrollableCandidate;
import app.util.ServiceCallback;
import app.util.ServiceRunnable;
import app.util.SlotComparator;
import app.util.SlotTask;
import app.util.StartupTask;
import app.util.StringUtils;
import app.util.WatchdogTask;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class FollowService extends AccessibilityService {
    public static volatile FollowService instance;
    public static volatile Boolean dualChoice;
    public static volatile long dualChoiceTime;
    public static final List platformKeywords = CollectionsKt.listOf(new String[]{"[\u5feb\u624b]", "[\u897f\u74dc]"});
    public long lastToastTime;
    public long nextFollowTime;
    public int consecutiveFollows;
    public volatile long lastDumpTime;
    public int followBatchTarget;
    public int cooldownStreak;
    public long lastIdleLogTime;
    public int emptySearchCount;
    public int dialogDismissCount;
    public int recheckBudget;
    public int recheckCursor;
    public Long pendingHash;
    public Integer pendingColor;
    public long captureRequestTime;
    public long staleCaptureSince;
    public long lastListRectTime;
    public int tapsThisRound;
    public volatile boolean isKuaishouApp;
    public volatile String currentPlatformName;
    public volatile long nextActionTime;
    public String lastPlatformPkg;
    public volatile int unfollowsInBatch;
    public long platformSwitchTime;
    public volatile long confirmClickTime;
    public volatile Rect clickedRect;
    public int invalidClickCount;
    public Point lastSuccessPoint;
    public long lastSuccessTime;
    public volatile long lastEventTime;
    public int currentScanMode;
    public volatile long lastScrollTime;
    public int followRetryCount;
    public volatile int scrollFailCount;
    public int backCount;
    public long roundStartTime;
    public volatile long lastActivityTime;
    public int backoffLevel;
    public boolean receiverRegistered;
    public long lastGlobalBackTime;
    public int titleRepeatCount;
    public int scanState;
    public long lastHostCheckTime;
    public volatile long[] windowHashes;
    public volatile int[] windowColors;
    public long stateEnteredTime;
    public volatile long screenshotTime;
    public boolean loopRunning;
    public volatile Rect cachedListRect;
    public long nextScanTime;
    public long lastCaptureRequest;
    public long lastHintTime;
    public final List followedLabels = CollectionsKt.listOf(new String[]{"\u5df2\u5173\u6ce8", "\u4e92\u76f8\u5173\u6ce8",
            "\u76f8\u4e92\u5173\u6ce8"});
    public final List unfollowLabels = CollectionsKt.listOf(new String[]{"\u53d6\u6d88\u5173\u6ce8", "\u786e\u8ba4", "\u786e\u5b9a", "\u53d6\u5173"});
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile String currentActivityName = "";
    public final CommandReceiver commandReceiver = new CommandReceiver(this);
    public final StartupTask startupTask = new StartupTask(this);
    public final WatchdogTask watchdogTask = new WatchdogTask(this);
    public int currentSlot = -1;
    public final LinkedHashSet doneSlots = new LinkedHashSet<>();
    public boolean wasInLiveRoom = true;
    public final ArrayDeque followTimestamps = new ArrayDeque();
    public final LinkedHashSet blacklistedSlots = new LinkedHashSet<>();
    public final HashMap blacklistTimes = new HashMap<>();
    public final LinkedHashSet connectSlots = new LinkedHashSet<>();
    public final HashMap noPopupCounts = new HashMap<>();
    public final HashMap slotNames = new HashMap<>();
    public final HashMap slotHashes = new HashMap<>();
    public final HashMap slotColors = new HashMap<>();
    public int pendingHashSlot = -1;
    public int captureSlot = -1;
    public final LinkedHashSet checkingSlots = new LinkedHashSet<>();
    public final HashMap slotLastSeen = new HashMap<>();
    public final HashMap falseAlarmTimes = new HashMap<>();
    public final HashSet hostSlots = new HashSet<>();
    public final HashMap falseAlarmCounts = new HashMap<>();
    public final LinkedHashMap retryCounts = new LinkedHashMap<>();
    public String lastTitle = "";
    public final AtomicBoolean captureInFlight = new AtomicBoolean(false);
    public final ExecutorService captureExecutor = Executors.newSingleThreadExecutor();
    public int[] pixelBuffer = new int[0];
    public final ScanLoop scanLoopTask = new ScanLoop(this);

    public static String findFirstText(AccessibilityNodeInfo info, int depth) {
        if (depth > 6) {
            return null;
        }
        CharSequence text = info.getText();
        if (text != null) {
            String value = text.toString();
            if (value != null) {
                if (StringsKt.isBlank(value)) {
                    value = null;
                }
                if (value != null) {
                    return value;
                }
            }
        }
        int childCount = info.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null) {
                String value = findFirstText(child, depth + 1);
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    public static boolean isLiveRoomUi(AccessibilityNodeInfo info, int depth) {
        if (depth > 22) {
            return false;
        }
        if (info.isVisibleToUser()) {
            CharSequence className = info.getClassName();
            String desc = "";
            String name;
            if (className == null || (name = className.toString()) == null) {
                name = "";
            }
            if (StringsKt.contains(name, "EditText", false)) {
                return true;
            }
            CharSequence contentDescription = info.getContentDescription();
            if (contentDescription != null) {
                String value = contentDescription.toString();
                if (value != null) {
                    desc = value;
                }
            }
            if (Intrinsics.areEqual(desc, "\u793c\u7269") || Intrinsics.areEqual(desc, "\u8fde\u7ebf") || Intrinsics.areEqual(desc, "\u9001\u793c")
                    || Intrinsics.areEqual(desc, "\u5173\u6ce8 \u6309\u94ae") || StringsKt.contains(desc, "\u4e3b\u64ad\u4fe1\u606f\u533a", false)
                    || StringsKt.contains(desc, "\u793c\u7269\u9762\u677f", false) || StringsKt.contains(desc, "\u5728\u7ebf\u89c2\u4f17", false)) {
                return true;
            }
        }
        int childCount = info.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null && isLiveRoomUi(child, depth + 1)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInRectBand(AccessibilityNodeInfo info, Rect rect) {
        boolean inside = true;
        if (rect == null) {
            return true;
        }
        Rect bounds = new Rect();
        info.getBoundsInScreen(bounds);
        return bounds.top < rect.top - 8 || bounds.bottom > rect.bottom + 8 ? false : inside;
    }

    public static boolean isFansLabel(AccessibilityNodeInfo info) {
        CharSequence text = info.getText();
        boolean result = false;
        if (text != null) {
            String value = text.toString();
            if (value != null) {
                String trimmed = StringsKt.trim(value).toString();
                if (trimmed != null) {
                    if (Intrinsics.areEqual(trimmed, "\u7c89\u4e1d")) {
                        return true;
                    }
                    if (StringsKt.contains(trimmed, "\u7fa4", false)) {
                        return false;
                    }
                    if (trimmed.length() > 8) {
                        return false;
                    }
                    if (StringsKt.startsWith(trimmed, "\u7c89\u4e1d", false) || trimmed.endsWith("\u7c89\u4e1d")) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    public static final boolean isProfilePage(FollowService service) {
        List roots = service.getRootNodes();
        boolean empty = roots.isEmpty();
        boolean result = false;
        if (!empty) {
            for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
                Collection reports = root.findAccessibilityNodeInfosByText("\u4e3e\u62a5");
                if (reports != null && !reports.isEmpty()) {
                    Collection fans = root.findAccessibilityNodeInfosByText("\u7c89\u4e1d");
                    if (fans != null && !fans.isEmpty()) {
                        return true;
                    }
                }
                Collection accountIds = root.findAccessibilityNodeInfosByText("\u5feb\u624b\u53f7");
                if (accountIds == null || accountIds.isEmpty()) {
                    continue;
                }
                return true;
            }
        }
        return result;
    }

    public static boolean matchesTextOrDesc(AccessibilityNodeInfo info, String label) {
        CharSequence text = info.getText();
        String trimmedDesc = null;
        String textValue;
        String trimmedText;
        if (text != null && (textValue = text.toString()) != null) {
            trimmedText = StringsKt.trim(textValue).toString();
        } else {
            trimmedText = null;
        }
        CharSequence contentDescription = info.getContentDescription();
        if (contentDescription != null) {
            String descValue = contentDescription.toString();
            if (descValue != null) {
                trimmedDesc = StringsKt.trim(descValue).toString();
            }
        }
        return Intrinsics.areEqual(trimmedText, label) || Intrinsics.areEqual(trimmedDesc, label);
    }

    public static void requestCapture(FollowService service) {
        service.requestScreenshot(false);
    }

    // Per grid cell: a 64-bit average-luminance hash over 8x8 blocks plus the mean colour.
    public static final Holder computeSlotHashes(FollowService service, Bitmap bitmap, Rect rect) {
        int cellW = rect.width() / 3;
        if (cellW < 1) {
            cellW = 1;
        }
        int cellH = rect.height() / 3;
        if (cellH < 1) {
            cellH = 1;
        }
        int marginX = (int) (cellW * 0.1F);
        int marginY = (int) (cellH * 0.1F);
        int sampleW = cellW - marginX * 2;
        if (sampleW < 1) {
            sampleW = 1;
        }
        int sampleH = cellH - marginY * 2;
        if (sampleH < 1) {
            sampleH = 1;
        }
        long[] hashes = new long[9];
        int[] colors = new int[9];
        for (int cell = 0; cell < 9; cell++) {
            int left = rect.left;
            int startX = cell % 3 * cellW + left + marginX;
            int top = rect.top;
            int startY = cell / 3 * cellH + top + marginY;
            int maxX = bitmap.getWidth() - 1;
            int cropLeft = RangesKt.coerceIn(startX, 0, maxX < 0 ? 0 : maxX);
            int maxY = bitmap.getHeight() - 1;
            if (maxY < 0) {
                maxY = 0;
            }
            int cropTop = RangesKt.coerceIn(startY, 0, maxY);
            int cropW = bitmap.getWidth() - cropLeft;
            if (sampleW <= cropW) {
                cropW = sampleW;
            }
            if (cropW < 1) {
                cropW = 1;
            }
            int cropH = bitmap.getHeight() - cropTop;
            if (sampleH <= cropH) {
                cropH = sampleH;
            }
            if (cropH < 1) {
                cropH = 1;
            }
            int pixelCount = cropW * cropH;
            if (service.pixelBuffer.length < pixelCount) {
                service.pixelBuffer = new int[pixelCount];
            }
            int[] pixels = service.pixelBuffer;
            bitmap.getPixels(pixels, 0, cropW, cropLeft, cropTop, cropW, cropH);
            int[] blocks = new int[64];
            long hash = 0L;
            long lumTotal = 0L;
            long sumGreen = 0L;
            long sumBlue = 0L;
            long sumRed = 0L;
            int samples = 0;
            int nextRow;
            for (int row = 0; row < 8; row = nextRow) {
                int rowStart = row * cropH / 8;
                nextRow = row + 1;
                int rowEnd = nextRow * cropH / 8;
                int minRowEnd = rowStart + 1;
                if (rowEnd < minRowEnd) {
                    rowEnd = minRowEnd;
                }
                int nextCol;
                for (int col = 0; col < 8; col = nextCol) {
                    int colStart = col * cropW / 8;
                    nextCol = col + 1;
                    int colEnd = nextCol * cropW / 8;
                    int minColEnd = colStart + 1;
                    if (colEnd < minColEnd) {
                        colEnd = minColEnd;
                    }
                    long blockLum = 0L;
                    int blockSamples = 0;
                    for (int y = rowStart; y < rowEnd; y += 2) {
                        for (int x = colStart; x < colEnd; x += 2) {
                            int pixel = pixels[y * cropW + x];
                            int red = pixel >> 16 & 0xff;
                            int green = pixel >> 8 & 0xff;
                            int blue = pixel & 0xff;
                            blockLum += (long) ((blue * 114 + (green * 587 + red * 299)) / 1000);
                            sumRed += (long) red;
                            sumGreen += (long) green;
                            sumBlue += (long) blue;
                            samples++;
                            blockSamples++;
                        }
                    }
                    int average;
                    if (blockSamples > 0) {
                        average = (int) (blockLum / blockSamples);
                    } else {
                        average = 0;
                    }
                    blocks[row * 8 + col] = average;
                    lumTotal += (long) average;
                }
            }
            int threshold = (int) (lumTotal / 64);
            for (int bit = 0; bit < 64; bit++) {
                if (blocks[bit] >= threshold) {
                    hash |= 1L << bit;
                }
            }
            int color;
            if (samples > 0) {
                long count = samples;
                int redGreen = (int) (sumRed / count) << 16 | (int) (sumGreen / count) << 8;
                color = (int) (sumBlue / count) | redGreen;
            } else {
                color = 0;
            }
            hashes[cell] = hash;
            colors[cell] = color;
        }
        return new Holder(hashes, colors);
    }

    public static final void dumpTree(FollowService service) {
        Iterator iterator = service.getRootNodes().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AccessibilityNodeInfo root = (AccessibilityNodeInfo) next;
            StringBuilder builder = new StringBuilder();
            builder.append("== window#" + index + " pkg=");
            builder.append(root.getPackageName());
            builder.append(" ==\n");
            dumpNode(builder,
                    SetsKt.setOf(new String[]{"android.widget.FrameLayout", "android.widget.LinearLayout",
                    "android.widget.RelativeLayout", "android.widget.TextView", "android.widget.ImageView",
                    "android.view.View", "android.view.ViewGroup", "androidx.constraintlayout.widget.ConstraintLayout"}),
                    root, 0);
            // Logcat truncates long lines, so the dump is written in chunks.
            int end;
            for (int start = 0; start < builder.length(); start = end) {
                end = start + 3500;
                int length = builder.length();
                if (end <= length) {
                    length = end;
                }
                Log.i("FGTree", builder.substring(start, length));
            }
            index = nextIndex;
        }
    }

    public static final void resumeScanIfNeeded(FollowService service) {
        SharedPreferences prefs = FollowGuardStore.prefs;
        if (prefs != null && prefs.getBoolean("live_follow_enabled", false) && RuntimeInfo.isReady()) {
            String pkg = service.getActivePackage();
            if (pkg != null && FollowGuardStore.supportedPackages.contains(pkg)) {
                SharedPreferences scanPrefs = FollowGuardStore.prefs;
                if (scanPrefs != null ? scanPrefs.getBoolean("live_want_scanning", false) : false) {
                    if (!LiveAttendanceTracker.scanning) {
                        String label = FollowGuardStore.appLabel(pkg);
                        Log.i("FollowService",
                                "\u81ea\u52a8\u6062\u590d\uff1a\u626b\u63cf\u5df2\u4e2d\u65ad\uff0c\u4f46"
                                + (label == null ? "\u76f4\u64ad" : label)
                                + "\u8fd8\u5728\u524d\u53f0 \u2192 \u81ea\u52a8\u91cd\u65b0\u5f00\u59cb");
                        LiveAttendanceTracker.INSTANCE.resumeScanning();
                        service.startScanLoop();
                        return;
                    }
                }
                if (LiveAttendanceTracker.scanning) {
                    if (!service.loopRunning) {
                        Log.w("FollowService",
                                "\u81ea\u52a8\u6062\u590d\uff1a\u626b\u63cf\u72b6\u6001\u8fd8\u6302\u7740\uff0c\u4f46\u5faa\u73af\u5df2\u7ecf\u505c\u4e86 \u2192 \u91cd\u65b0\u542f\u52a8\u5faa\u73af");
                        service.scanState = 0;
                        service.startScanLoop();
                        return;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    if (service.roundStartTime == 0L) {
                        service.roundStartTime = currentTimeMillis;
                    }
                    if (currentTimeMillis >= LiveAttendanceTracker.restUntil && currentTimeMillis >= service.nextFollowTime
                            && currentTimeMillis >= service.nextScanTime
                            && (LiveAttendanceTracker.suspendedAt <= 0L
                            || System.currentTimeMillis() - LiveAttendanceTracker.suspendedAt >= 120000L)) {
                        int level = service.backoffLevel;
                        long patience = 360000L << (level <= 2 ? level : 2);
                        long idle = currentTimeMillis - service.roundStartTime;
                        if (idle > patience) {
                            Log.w("FollowService",
                                    "\u81ea\u52a8\u6062\u590d\uff1a\u5df2 " + idle / 60000
                                    + " \u5206\u949f\u6ca1\u6709\u65b0\u589e\u5173\u6ce8\uff08\u626b\u63cf\u8fd8\u6302\u7740\uff09\uff0c\u91cd\u542f\u626b\u63cf\uff08\u7b2c "
                                    + (service.backoffLevel = level + 1) + " \u6b21\uff09");
                            service.resetRound();
                        }
                    }
                }
                if (FollowGuardStore.isFloatPanelEnabled()) {
                    FloatPanel panel = Globals.floatPanel;
                    if (panel == null || !panel.isShowing()) {
                        Object result;
                        try {
                            FloatPanel current = Globals.floatPanel;
                            if (current == null) {
                                current = new FloatPanel(service);
                                Globals.floatPanel = current;
                            }
                            result = current.isShowing() ? true : current.show();
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                        if (!(result instanceof Result.Failure)) {
                            Log.i("FollowService",
                                    "\u81ea\u52a8\u6062\u590d\uff1a\u60ac\u6d6e\u9762\u677f\u4e0d\u89c1\u4e86\uff0c\u5df2\u91cd\u65b0\u62c9\u8d77");
                        }
                        Throwable error = ResultUtils.exceptionOrNull(result);
                        if (error != null) {
                            Log.w("FollowService",
                                    "\u81ea\u52a8\u6062\u590d\uff1a\u62c9\u8d77\u60ac\u6d6e\u9762\u677f\u5931\u8d25", error);
                        }
                    }
                }
            }
        }
    }

    public static final Bitmap snapshotBitmap(FollowService service, HardwareBuffer buffer, ColorSpace space) {
        PerformanceTier tier = RuntimeInfo.tier;
        int ordinal = (tier == null ? PerformanceTier.MID : tier).ordinal();
        int divisor;
        if (ordinal != 0) {
            divisor = 2;
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            divisor = 3;
        }
        Bitmap bitmap = Bitmap.wrapHardwareBuffer(buffer, space);
        if (bitmap != null) {
            int targetW = bitmap.getWidth() / divisor;
            if (targetW < 1) {
                targetW = 1;
            }
            int targetH = bitmap.getHeight() / divisor;
            if (targetH < 1) {
                targetH = 1;
            }
            Object copyResult;
            try {
                copyResult = bitmap.copy(Bitmap.Config.RGB_565, false);
            } catch (Throwable e) {
                copyResult = ResultKt.createFailure(e);
            }
            Bitmap copy = (Bitmap) (copyResult instanceof Result.Failure ? null : copyResult);
            if (copy == null) {
                Object argbResult;
                try {
                    argbResult = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                } catch (Throwable e) {
                    argbResult = ResultKt.createFailure(e);
                }
                copy = (Bitmap) (argbResult instanceof Result.Failure ? null : argbResult);
                if (copy == null) {
                    bitmap.recycle();
                    return null;
                }
            }
            bitmap.recycle();
            if (copy.getWidth() > targetW) {
                Object scaledResult;
                try {
                    scaledResult = Bitmap.createScaledBitmap(copy, targetW, targetH, true);
                } catch (Throwable e) {
                    scaledResult = ResultKt.createFailure(e);
                }
                Bitmap scaled = (Bitmap) (scaledResult instanceof Result.Failure ? null : scaledResult);
                if (scaled != null && scaled != copy) {
                    copy.recycle();
                    return scaled;
                }
            }
            return copy;
        }
        return null;
    }

    public static AccessibilityNodeInfo findClickableAncestor(AccessibilityNodeInfo info) {
        int level = 0;
        for (; info != null && level < 5; info = info.getParent(), level++) {
            if (info.isClickable()) {
                return info;
            }
        }
        return null;
    }

    public static void forEachTextNode(AccessibilityNodeInfo info, int depth, NodeConsumer consumer) {
        if (depth > 25) {
            return;
        }
        CharSequence text = info.getText();
        if (text != null && !StringsKt.isBlank(text)) {
            consumer.accept(info);
        }
        int childCount = info.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null) {
                forEachTextNode(child, depth + 1, consumer);
            }
        }
    }

    public static void dumpTexts(AccessibilityNodeInfo info, StringBuilder builder, int depth) {
        if (depth > 25) {
            return;
        }
        CharSequence text = info.getText();
        String desc = null;
        String textValue;
        String trimmedText;
        if (text != null && (textValue = text.toString()) != null) {
            trimmedText = StringsKt.trim(textValue).toString();
        } else {
            trimmedText = null;
        }
        CharSequence contentDescription = info.getContentDescription();
        if (contentDescription != null) {
            String descValue = contentDescription.toString();
            if (descValue != null) {
                desc = StringsKt.trim(descValue).toString();
            }
        }
        if (trimmedText != null && trimmedText.length() != 0 || desc != null && desc.length() != 0) {
            builder.append(trimmedText == null || trimmedText.length() == 0 ? "[desc]" + desc : trimmedText);
            if (info.isClickable()) {
                builder.append("(CLICK)");
            }
            builder.append('|');
        }
        int childCount = info.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null) {
                dumpTexts(child, builder, depth + 1);
            }
        }
    }

    public static boolean containsAnyText(AccessibilityNodeInfo info, List keywords, int depth) {
        if (depth > 20) {
            return false;
        }
        CharSequence text = info.getText();
        if (text != null) {
            for (String keyword : (List<String>) keywords) {
                if (TextUtils.indexOf(text, keyword) >= 0) {
                    return true;
                }
            }
        }
        CharSequence contentDescription = info.getContentDescription();
        if (contentDescription != null) {
            for (String keyword : (List<String>) keywords) {
                if (TextUtils.indexOf(contentDescription, keyword) >= 0) {
                    return true;
                }
            }
        }
        int childCount = info.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null && containsAnyText(child, keywords, depth + 1)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsText(AccessibilityNodeInfo info, String keyword, int depth) {
        if (depth > 20) {
            return false;
        }
        CharSequence text = info.getText();
        if (text != null && TextUtils.indexOf(text, keyword) >= 0) {
            return true;
        }
        CharSequence contentDescription = info.getContentDescription();
        if (contentDescription != null && TextUtils.indexOf(contentDescription, keyword) >= 0) {
            return true;
        }
        int childCount = info.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null && containsText(child, keyword, depth + 1)) {
                return true;
            }
        }
        return false;
    }

    public static final void dumpNode(StringBuilder builder, Set plainClasses, AccessibilityNodeInfo info, int depth) {
        if (depth <= 18 && builder.length() <= 90000) {
            Rect rect = new Rect();
            info.getBoundsInScreen(rect);
            CharSequence text = info.getText();
            String className = "";
            String textValue;
            String shortText;
            if (text != null && (textValue = text.toString()) != null) {
                shortText = StringsKt.take(textValue, 30);
            } else {
                shortText = "";
            }
            CharSequence contentDescription = info.getContentDescription();
            String descValue;
            String shortDesc;
            if (contentDescription != null && (descValue = contentDescription.toString()) != null) {
                shortDesc = StringsKt.take(descValue, 40);
            } else {
                shortDesc = "";
            }
            CharSequence classNameValue = info.getClassName();
            if (classNameValue != null) {
                String value = classNameValue.toString();
                if (value != null) {
                    className = value;
                }
            }
            int index = 0;
            boolean isContainer = StringsKt.contains(className, "RecyclerView", false)
                    || StringsKt.contains(className, "GridView", false)
                    || StringsKt.contains(className, "ViewPager", false);
            int top = rect.top;
            boolean isCandidate = top >= 250 && top <= 1600 && rect.width() > 0 && rect.height() > 0 && rect.right > 0
                    && rect.left < 1080 && className.length() > 0 && !plainClasses.contains(className);
            if (shortText.length() > 0 || shortDesc.length() > 0 || isContainer || isCandidate) {
                builder.append(StringsKt.repeat("  ", depth));
                builder.append(className);
                builder.append(" [");
                builder.append(rect);
                if (shortText.length() > 0) {
                    builder.append(" text=");
                    builder.append(shortText);
                }
                if (shortDesc.length() > 0) {
                    builder.append(" desc=");
                    builder.append(shortDesc);
                }
                if (isContainer || isCandidate) {
                    builder.append(" children=");
                    builder.append(info.getChildCount());
                    builder.append(" click=");
                    builder.append(info.isClickable());
                }
                builder.append('\n');
            }
            int childCount = info.getChildCount();
            for (; index < childCount; index++) {
                AccessibilityNodeInfo child = info.getChild(index);
                if (child != null) {
                    dumpNode(builder, plainClasses, child, depth + 1);
                }
            }
        }
    }

    public static AccessibilityNodeInfo findNodeByDesc(AccessibilityNodeInfo info, int depth, DescMatcher matcher) {
        if (depth > 30) {
            return null;
        }
        CharSequence contentDescription = info.getContentDescription();
        if (contentDescription != null) {
            String desc = contentDescription.toString();
            if (desc != null && (Boolean) matcher.test(desc)) {
                return info;
            }
        }
        int childCount = info.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null) {
                AccessibilityNodeInfo found = findNodeByDesc(child, depth + 1, matcher);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static AccessibilityNodeInfo findDescNode(FollowService service, AccessibilityNodeInfo info, DescMatcher matcher) {
        return findNodeByDesc(info, 0, matcher);
    }

    public static final void collectScrollables(Rect rect, ArrayList out, AccessibilityNodeInfo info, int depth) {
        if (depth > 30) {
            return;
        }
        boolean scrollable = info.isScrollable();
        int index = 0;
        if (scrollable) {
            info.getBoundsInScreen(rect);
            int width = rect.width();
            int height = rect.height();
            if (height > width) {
                CharSequence className = info.getClassName();
                String name;
                if (className == null || (name = className.toString()) == null) {
                    name = "";
                }
                out.add(new ScrollableCandidate(info, depth, width * height,
                        StringsKt.contains(name, "RecyclerView", false) || StringsKt.contains(name, "ListView", false)));
            }
        }
        int childCount = info.getChildCount();
        for (; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null) {
                collectScrollables(rect, out, child, depth + 1);
            }
        }
    }

    public final Rect findListRect() {
        Rect result = null;
        Rect fallback = null;
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            if (CollectionsKt.contains((Iterable) FollowGuardStore.supportedPackages, root.getPackageName())) {
                Holder holder = new Holder(6);
                findListNode(root, 0, holder);
                Rect listRect = (Rect) holder.first;
                if (listRect != null) {
                    cachedListRect = new Rect(listRect);
                    lastListRectTime = System.currentTimeMillis();
                    return listRect;
                }
                if (fallback == null) {
                    Rect textureRect = (Rect) holder.second;
                    if (textureRect != null) {
                        fallback = textureRect;
                    }
                }
            }
        }
        cachedListRect = null;
        if (fallback != null) {
            cachedListRect = new Rect(fallback);
            lastListRectTime = System.currentTimeMillis();
            result = fallback;
        }
        return result;
    }

    public final AccessibilityNodeInfo findFollowButton() {
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int lowestTop = -1;
        AccessibilityNodeInfo best = null;
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            Object searchResult;
            try {
                searchResult = root.findAccessibilityNodeInfosByText("\u5173\u6ce8");
            } catch (Throwable e) {
                searchResult = ResultKt.createFailure(e);
            }
            if (searchResult instanceof Result.Failure) {
                searchResult = null;
            }
            List matches = (List) searchResult;
            if (matches == null) {
                continue;
            }
            for (AccessibilityNodeInfo match : (List<AccessibilityNodeInfo>) matches) {
                CharSequence contentDescription = match.getContentDescription();
                if (contentDescription != null
                        && Intrinsics.areEqual(StringsKt.trim(contentDescription.toString()).toString(), "\u5173\u6ce8 \u6309\u94ae")) {
                    return match;
                }
                CharSequence text = match.getText();
                String textValue;
                String trimmedText;
                if (text != null && (textValue = text.toString()) != null) {
                    trimmedText = StringsKt.trim(textValue).toString();
                } else {
                    trimmedText = null;
                }
                if (!Intrinsics.areEqual(trimmedText, "\u5173\u6ce8") && !Intrinsics.areEqual(trimmedText, "\u5df2\u5173\u6ce8")
                        && !Intrinsics.areEqual(trimmedText, "\u4e92\u76f8\u5173\u6ce8") || !match.isVisibleToUser()) {
                    continue;
                }
                Rect rect = new Rect();
                match.getBoundsInScreen(rect);
                if (!(rect.width() > widthPixels * 0.5F)) {
                    int top = rect.top;
                    if (!(top < heightPixels * 0.38F) && top > lowestTop) {
                        best = match;
                        lowestTop = top;
                    }
                }
            }
        }
        if (best == null) {
            for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
                AccessibilityNodeInfo found = findNodeByDesc(root, 0, DescMatcher.FOLLOW_BUTTON);
                if (found != null) {
                    return found;
                }
            }
        }
        return best;
    }

    public final Boolean isButtonStillFollowed() {
        Rect clicked = this.clickedRect;
        if (clicked == null) {
            return null;
        }
        Rect rect = new Rect();
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            List<AccessibilityNodeInfo> matches = root.findAccessibilityNodeInfosByText("\u5df2\u5173\u6ce8");
            if (matches == null) {
                continue;
            }
            for (AccessibilityNodeInfo match : matches) {
                if (matchesTextOrDesc(match, "\u5df2\u5173\u6ce8")) {
                    AccessibilityNodeInfo clickable = findClickableAncestor(match);
                    if (clickable == null) {
                        continue;
                    }
                    clickable.getBoundsInScreen(rect);
                    if (Math.abs(rect.centerX() - clicked.centerX()) <= 30 && Math.abs(rect.centerY() - clicked.centerY()) <= 30) {
                        return Boolean.TRUE;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

    public final boolean hasConnectDialog() {
        List keywords = CollectionsKt.listOf(new String[]{"\u7533\u8bf7\u8fde\u7ebf", "\u7533\u8bf7\u8fde\u9ea6",
                "\u8fde\u9ea6\u7533\u8bf7", "\u9080\u8bf7\u4f60\u8fde\u7ebf", "\u540c\u610f\u8fde\u7ebf",
                "\u7b49\u5f85\u4e3b\u64ad\u63a5\u53d7", "\u8fde\u7ebf\u7533\u8bf7\u5df2\u53d1\u9001",
                "\u8fde\u9ea6\u7533\u8bf7\u5df2\u53d1\u9001", "\u7533\u8bf7\u4e0a\u9ea6", "\u4e0a\u9ea6\u7533\u8bf7",
                "\u7b49\u5f85\u4e3b\u64ad\u540c\u610f", "\u6392\u9ea6\u7533\u8bf7"});
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            if (containsAnyText(root, keywords, 0)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isInLiveRoom() {
        long activityTime = this.lastActivityTime;
        boolean result = true;
        if (activityTime != 0L && System.currentTimeMillis() - this.lastActivityTime <= 300000L
                && StringsKt.contains(currentActivityName, "live", true)) {
            return true;
        }
        List roots = getRootNodes();
        if (!roots.isEmpty()) {
            Iterator iterator = roots.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!isLiveRoomUi((AccessibilityNodeInfo) iterator.next(), 0));
            return result;
        }
        return false;
    }

    public final boolean hasBlockingCard() {
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            if (findNodeByDesc(root, 0, DescMatcher.CARD_OPEN) != null) {
                return true;
            }
            Collection reports = root.findAccessibilityNodeInfosByText("\u4e3e\u62a5");
            if (reports != null && !reports.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isOnSubPage(long elapsed) {
        AccessibilityNodeInfo button = findFollowButton();
        boolean result = false;
        if (button != null) {
            return false;
        }
        List roots = getRootNodes();
        if (!roots.isEmpty()) {
            Iterator iterator = roots.iterator();
            while (iterator.hasNext()) {
                if (findNodeByDesc((AccessibilityNodeInfo) iterator.next(), 0, DescMatcher.LIVE_ROOM_MARK) != null) {
                    return false;
                }
            }
        }
        if (hasConnectDialog()) {
            return true;
        }
        return elapsed > 1200L && findListRect() == null ? true : result;
    }

    public final void goBack() {
        lastGlobalBackTime = System.currentTimeMillis();
        performGlobalAction(GLOBAL_ACTION_BACK);
    }

    public final void runScanStep() {
        if (LiveAttendanceTracker.suspendedAt > 0L && System.currentTimeMillis() - LiveAttendanceTracker.suspendedAt < 120000L) {
            this.stateEnteredTime = System.currentTimeMillis();
            return;
        }
        Object activeResult;
        try {
            Iterable windows = getWindows();
            Iterator iterator = windows.iterator();
            Object window;
            do {
                if (!iterator.hasNext()) {
                    window = null;
                    break;
                }
                window = iterator.next();
            } while (!((AccessibilityWindowInfo) window).isActive());
            AccessibilityWindowInfo activeWindow = (AccessibilityWindowInfo) window;
            AccessibilityNodeInfo root;
            CharSequence packageName;
            if (activeWindow != null && (root = activeWindow.getRoot()) != null && (packageName = root.getPackageName()) != null) {
                activeResult = packageName.toString();
            } else {
                activeResult = null;
            }
        } catch (Throwable e) {
            activeResult = ResultKt.createFailure(e);
        }
        String pkg = (String) (ResultUtils.isFailure(activeResult) ? null : activeResult);
        if (pkg == null) {
            AccessibilityNodeInfo rootInActiveWindow = getRootInActiveWindow();
            if (rootInActiveWindow != null) {
                CharSequence packageName = rootInActiveWindow.getPackageName();
                if (packageName != null) {
                    pkg = packageName.toString();
                } else {
                    pkg = null;
                }
            } else {
                pkg = null;
            }
        }
        isKuaishouApp = Intrinsics.areEqual(pkg, "com.smile.gifmaker") || Intrinsics.areEqual(pkg, "com.kuaishou.nebula");
        String label = FollowGuardStore.appLabel(pkg);
        String platformTag = "[\u897f\u74dc]";
        if (label != null) {
            SharedPreferences prefs = FollowGuardStore.prefs;
            if (!Intrinsics.areEqual(pkg, prefs != null ? prefs.getString("last_fg_live_pkg", null) : null)) {
                FollowGuardStore.saveLastLivePackage(pkg);
                Log.i("FollowService",
                        "\u5f53\u524d\u76f4\u64ad\u95f4\u5e73\u53f0\uff1a" + label + "\uff08" + pkg
                        + "\uff0c\u81ea\u52a8\u6a21\u5f0f\u5c06\u8ddf\u968f\u5b83\uff09");
            }
            this.currentPlatformName = label;
            if (LiveAttendanceTracker.hasSession()) {
                LiveAttendanceTracker.INSTANCE.ensureLoaded();
                String host = LiveAttendanceTracker.hostName;
                if (host.length() == 0) {
                    host = null;
                }
                if (host != null && host.length() != 0) {
                    Iterator iterator = platformKeywords.iterator();
                    Object keyword;
                    do {
                        if (!iterator.hasNext()) {
                            keyword = null;
                            break;
                        }
                        keyword = iterator.next();
                    } while (!StringsKt.contains(host, (String) keyword, false));
                    String matchedTag = (String) keyword;
                    String hostTag = matchedTag == null ? "" : matchedTag;
                    boolean mismatch = !Intrinsics.areEqual(hostTag,
                            Intrinsics.areEqual(label, "\u5feb\u624b") ? "[\u5feb\u624b]"
                            : Intrinsics.areEqual(label, "\u897f\u74dc\u89c6\u9891") ? "[\u897f\u74dc]" : "");
                    long currentTimeMillis = System.currentTimeMillis();
                    if (mismatch) {
                        if (!Intrinsics.areEqual(lastPlatformPkg, pkg)) {
                            lastPlatformPkg = pkg;
                            platformSwitchTime = currentTimeMillis;
                            Log.i("FollowService",
                                    "\u5e73\u53f0\u53ef\u80fd\u5df2\u5207\u6362\uff08\u672c\u573a\u300c" + host
                                    + "\u300dvs \u5f53\u524d" + label + "\uff09\uff0c\u5148\u89c2\u5bdf 20 \u79d2");
                        } else if (currentTimeMillis - platformSwitchTime >= 20000L) {
                            Log.i("FollowService",
                                    "\u5e73\u53f0\u4e0d\u5339\u914d\u5df2\u6301\u7eed\uff1a\u672c\u573a\u6302\u7684\u662f\u300c"
                                    + host + "\u300d\uff0c\u5f53\u524d\u662f" + label
                                    + " \u2192 \u5f52\u6863\u4e0a\u4e00\u573a\uff0c\u7b49\u8bc6\u522b\u5230" + label
                                    + "\u4e3b\u64ad\u518d\u5f00\u65b0\u573a");
                            LiveAttendanceTracker.INSTANCE.archiveForPlatform(label);
                            resetState();
                            lastPlatformPkg = null;
                            platformSwitchTime = 0L;
                        }
                    } else {
                        lastPlatformPkg = null;
                        platformSwitchTime = 0L;
                    }
                }
            }
        }
        if (isKuaishouApp && this.scanState == 0 && (System.currentTimeMillis() - lastGlobalBackTime < 15000L && closeExitDialog())) {
            return;
        }
        boolean inLiveRoom = isInLiveRoom();
        long repeatBackDelay = 2500L;
        if (!inLiveRoom && Intrinsics.areEqual(label, "\u5feb\u624b")) {
            // A leftover profile page may cover the live room; it is closed before scanning goes on.
            profileCheck: {
                notProfile: {
                    if (this.scanState != 0) {
                        if (System.currentTimeMillis() - this.stateEnteredTime < 3000L || isProfilePage(this)) {
                            break profileCheck;
                        }
                        List roots = getRootNodes();
                        if (!roots.isEmpty()) {
                            Iterator iterator = roots.iterator();
                            Collection likes;
                            do {
                                if (!iterator.hasNext()) {
                                    break notProfile;
                                }
                                likes = ((AccessibilityNodeInfo) iterator.next())
                                        .findAccessibilityNodeInfosByText("\u76f4\u64ad\u83b7\u8d5e");
                            } while (likes == null || likes.isEmpty());
                            break profileCheck;
                        }
                    }
                }
                if (this.scanState != 0 || !isProfilePage(this)) {
                    return;
                }
            }
            if (this.scanState == 0) {
                long sinceBack = System.currentTimeMillis() - lastGlobalBackTime;
                int backs = this.backCount;
                if (sinceBack >= (backs < 2 ? 600L : repeatBackDelay)) {
                    Log.i("FollowService",
                            "\u4e5d\u5bab\u683c\uff1a\u53d1\u73b0\u6b8b\u7559\u7684\u5feb\u624b\u4e2a\u4eba\u4e3b\u9875\uff0c\u5148\u8fd4\u56de\u76f4\u64ad\u95f4\uff08\u7b2c "
                            + (this.backCount = backs + 1) + " \u6b21\uff09");
                    goBack();
                }
                return;
            }
        }
        checkHostChange();
        if (this.scanState == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < LiveAttendanceTracker.restDeadline()) {
                if (currentTimeMillis - lastIdleLogTime > 30000L) {
                    lastIdleLogTime = currentTimeMillis;
                    Log.i("FollowService",
                            "\u76f4\u64ad\u95f4\u5173\u6ce8\uff1a\u5e73\u53f0\u9650\u6d41\u4f11\u606f\u4e2d\uff0c\u8fd8\u5269 "
                            + ((LiveAttendanceTracker.restDeadline() - currentTimeMillis) / 60000 + 1L)
                            + " \u5206\u949f\uff08\u81ea\u52a8\u6062\u590d\uff0c\u65e0\u9700\u64cd\u4f5c\uff09");
                }
                return;
            }
            if (currentTimeMillis < nextFollowTime) {
                return;
            }
        }
        int state = this.scanState;
        if (state != 0) {
            long flipTimeout = 3500L;
            if (state != 1) {
                if (state == 2) {
                    AccessibilityNodeInfo button = findFollowButton();
                    if (button == null) {
                        long elapsed = System.currentTimeMillis() - this.stateEnteredTime;
                        if (isKuaishouApp && elapsed < 3500L) {
                            return;
                        }
                        String name = readProfileName();
                        if (name != null) {
                            int count = LiveAttendanceTracker.INSTANCE.recordFollow(currentSlot, name);
                            onSlotNameRead(name);
                            if (count > 0) {
                                Log.i("FollowService",
                                        "\u2714 \u76f4\u64ad\u95f4\u5173\u6ce8\u6210\u529f\uff1a" + name
                                        + "\uff08\u672c\u573a\u7b2c " + count + " \u4e2a\uff09");
                                onFollowSucceeded();
                            }
                            retryCounts.remove(Integer.valueOf(currentSlot));
                            doneSlots.add(currentSlot);
                            commitSlotHash(currentSlot);
                            goBack();
                        } else {
                            Log.w("FollowService",
                                    "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (currentSlot + 1)
                                    + " \u8d44\u6599\u5361\u5df2\u5173\u95ed\u4e14\u8bfb\u4e0d\u5230\u6635\u79f0\uff0c\u4e0d\u8bb0\u5f55\u3001\u4e0d\u6309\u8fd4\u56de");
                            doneSlots.add(currentSlot);
                            slotHashes.remove(Integer.valueOf(currentSlot));
                            slotColors.remove(Integer.valueOf(currentSlot));
                        }
                        this.scanState = 0;
                        return;
                    }
                    String buttonText = findFirstText(button, 0);
                    if (buttonText != null && (StringsKt.contains(buttonText, "\u5df2\u5173\u6ce8", false)
                            || StringsKt.contains(buttonText, "\u4e92\u76f8\u5173\u6ce8", false))) {
                        String name = readProfileName();
                        if (name == null) {
                            name = "\u683c\u4f4d" + (currentSlot + 1);
                        }
                        int count = LiveAttendanceTracker.INSTANCE.recordFollow(currentSlot, name);
                        onSlotNameRead(name);
                        if (count > 0) {
                            Log.i("FollowService",
                                    "\u2714 \u76f4\u64ad\u95f4\u5173\u6ce8\u6210\u529f\uff1a" + name
                                    + "\uff08\u672c\u573a\u7b2c " + count + " \u4e2a\uff09");
                            onFollowSucceeded();
                        }
                        retryCounts.remove(Integer.valueOf(currentSlot));
                        doneSlots.add(currentSlot);
                        commitSlotHash(currentSlot);
                        goBack();
                        this.scanState = 0;
                    } else if (System.currentTimeMillis() - this.stateEnteredTime > (isKuaishouApp ? 7000L : flipTimeout)) {
                        String hint = findRateLimitHint();
                        if (hint != null) {
                            applyRateLimitBackoff(hint);
                        }
                        Log.w("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u5173\u6ce8\u540e\u72b6\u6001\u672a\u7ffb\u8f6c\uff0c\u8df3\u8fc7\u683c\u4f4d "
                                + (currentSlot + 1));
                        Integer previous = (Integer) retryCounts.get(currentSlot);
                        int attempts = (previous != null ? previous.intValue() : 0) + 1;
                        Integer attemptsBoxed = attempts;
                        retryCounts.put(currentSlot, attemptsBoxed);
                        doneSlots.add(currentSlot);
                        if (attempts >= 2) {
                            commitSlotHash(currentSlot);
                        } else {
                            slotHashes.remove(Integer.valueOf(currentSlot));
                            slotColors.remove(Integer.valueOf(currentSlot));
                        }
                        goBack();
                        this.scanState = 0;
                    }
                }
            } else {
                long elapsed = System.currentTimeMillis() - this.stateEnteredTime;
                AccessibilityNodeInfo button = findFollowButton();
                if (isKuaishouApp && currentSlot == 0) {
                    // On Kuaishou, slot 1 is the host; the name is recorded and the host is not followed.
                    String hostName;
                    if (elapsed >= 900L) {
                        hostName = readProfileName();
                    } else {
                        hostName = null;
                    }
                    if (hostName != null) {
                        LiveAttendanceTracker tracker = LiveAttendanceTracker.INSTANCE;
                        String platform = this.currentPlatformName;
                        if (Intrinsics.areEqual(platform, "\u5feb\u624b")) {
                            platformTag = "[\u5feb\u624b]";
                        } else if (!Intrinsics.areEqual(platform, "\u897f\u74dc\u89c6\u9891")) {
                            platformTag = "";
                        }
                        if (tracker.updateHost(platformTag.concat(hostName))) {
                            resetState();
                        }
                        hostSlots.add(currentSlot);
                        onSlotNameRead(hostName);
                        doneSlots.add(currentSlot);
                        commitSlotHash(currentSlot);
                        Log.i("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d 1 \u662f\u5feb\u624b\u4e3b\u64ad\u300c" + hostName
                                + "\u300d\uff0c\u8bb0\u5f55\u540e\u8df3\u8fc7\uff08\u4e0d\u5173\u6ce8\u4e3b\u64ad\uff09");
                        goBack();
                        this.scanState = 0;
                    } else if (elapsed > 3500L) {
                        Log.w("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d 1 \u6ca1\u8bfb\u5230\u5feb\u624b\u4e3b\u64ad\u6635\u79f0\uff08\u70b9\u51fb\u53ef\u80fd\u6ca1\u751f\u6548\uff09\uff0c\u672c\u8f6e\u8df3\u8fc7\u3001\u4e0d\u6309\u8fd4\u56de");
                        doneSlots.add(currentSlot);
                        this.scanState = 0;
                    }
                } else if (button != null) {
                    noPopupCounts.remove(Integer.valueOf(currentSlot));
                    roundStartTime = System.currentTimeMillis();
                    backoffLevel = 0;
                    String name = readProfileName();
                    if (name != null && LiveAttendanceTracker.INSTANCE.isFollowed(name)) {
                        Log.i("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (currentSlot + 1) + "\u300c" + name
                                + "\u300d\u672c\u573a\u5df2\u5173\u6ce8\u8fc7\uff0c\u4e0d\u518d\u70b9\u6309\u94ae");
                        onSlotNameRead(name);
                        retryCounts.remove(Integer.valueOf(currentSlot));
                        doneSlots.add(currentSlot);
                        commitSlotHash(currentSlot);
                        goBack();
                        this.scanState = 0;
                    } else {
                        String buttonText = findFirstText(button, 0);
                        if (buttonText != null && (StringsKt.contains(buttonText, "\u5df2\u5173\u6ce8", false)
                                || StringsKt.contains(buttonText, "\u4e92\u76f8\u5173\u6ce8", false))) {
                            if (name == null) {
                                name = "\u683c\u4f4d" + (currentSlot + 1);
                            }
                            Log.i("FollowService",
                                    "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (currentSlot + 1) + "\u300c" + name
                                    + "\u300d\u5df2\u7ecf\u5173\u6ce8\u8fc7\uff0c\u8df3\u8fc7");
                            onSlotNameRead(name);
                            retryCounts.remove(Integer.valueOf(currentSlot));
                            doneSlots.add(currentSlot);
                            commitSlotHash(currentSlot);
                            goBack();
                            this.scanState = 0;
                        } else {
                            if (!button.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                                Object tapResult;
                                try {
                                    Rect rect = new Rect();
                                    button.getBoundsInScreen(rect);
                                    boolean tapped;
                                    if (rect.isEmpty()) {
                                        tapped = false;
                                    } else {
                                        performTap(rect.exactCenterX(), rect.exactCenterY());
                                        tapped = true;
                                    }
                                    tapResult = tapped;
                                } catch (Throwable e) {
                                    tapResult = ResultKt.createFailure(e);
                                }
                                Boolean notTapped = Boolean.FALSE;
                                if (!(Boolean) (ResultUtils.isFailure(tapResult) ? notTapped : tapResult)) {
                                    int retries = followRetryCount + 1;
                                    followRetryCount = retries;
                                    if (retries < 3) {
                                        Log.i("FollowService",
                                                "\u4e5d\u5bab\u683c\uff1a\u5173\u6ce8\u6309\u94ae\u70b9\u51fb\u672a\u751f\u6548\uff0c\u91cd\u8bd5\uff08"
                                                + retries + "/3\uff09");
                                        return;
                                    }
                                    Log.w("FollowService",
                                            "\u4e5d\u5bab\u683c\uff1a\u5173\u6ce8\u6309\u94ae\u8fde\u7eed " + retries
                                            + " \u6b21\u70b9\u51fb\u65e0\u6548\uff0c\u8df3\u8fc7\u683c\u4f4d " + (currentSlot + 1));
                                    doneSlots.add(currentSlot);
                                    commitSlotHash(currentSlot);
                                    goBack();
                                    this.scanState = 0;
                                    return;
                                }
                            }
                            Log.i("FollowService",
                                    "\u4e5d\u5bab\u683c\uff1a\u5df2\u70b9\u300c" + name
                                    + "\u300d\u7684\u5173\u6ce8\u6309\u94ae");
                            this.scanState = 2;
                            this.stateEnteredTime = System.currentTimeMillis();
                        }
                    }
                } else {
                    connectCheck: {
                        if (elapsed < 6000L && dialogDismissCount < 5) {
                            List roots = getRootNodes();
                            noCard: {
                                if (!roots.isEmpty()) {
                                    Iterator iterator = roots.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noCard;
                                        }
                                    } while (findDescNode(this, (AccessibilityNodeInfo) iterator.next(), DescMatcher.CARD_MARK) == null);
                                    break connectCheck;
                                }
                            }
                            if (hasConnectDialog()) {
                                Log.w("FollowService",
                                        "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (currentSlot + 1)
                                        + " \u5f39\u51fa\u4e86\u8fde\u7ebf/\u4e0a\u9ea6\u7533\u8bf7\uff0c\u7acb\u5373\u53d6\u6d88");
                                dialogDismissCount++;
                                dismissConnectDialog();
                                blacklistSlot(currentSlot);
                                this.scanState = 0;
                                return;
                            }
                        }
                    }
                    if (elapsed > 700L && isOnSubPage(elapsed)) {
                        Log.w("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (currentSlot + 1)
                                + " \u70b9\u8fdb\u4e86\u8fde\u7ebf/\u5b50\u9875\u9762\uff0c\u7acb\u5373\u8fd4\u56de\u5e76\u62c9\u9ed1\u8be5\u683c\u4f4d");
                        blacklistSlot(currentSlot);
                        goBack();
                        this.scanState = 0;
                    } else {
                        String name = readProfileName();
                        if (name != null) {
                            noPopupCounts.remove(Integer.valueOf(currentSlot));
                            Log.i("FollowService",
                                    "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (currentSlot + 1) + "\u300c" + name
                                    + "\u300d\u5df2\u5173\u6ce8\u8fc7\uff08\u65e0\u5173\u6ce8\u6309\u94ae\uff09\uff0c\u8df3\u8fc7");
                            onSlotNameRead(name);
                            retryCounts.remove(Integer.valueOf(currentSlot));
                            doneSlots.add(currentSlot);
                            commitSlotHash(currentSlot);
                            goBack();
                            this.scanState = 0;
                        } else if (elapsed > 3500L) {
                            Integer previous = (Integer) noPopupCounts.get(currentSlot);
                            int misses = (previous == null ? Integer.valueOf(0) : previous).intValue() + 1;
                            Integer missesBoxed = misses;
                            noPopupCounts.put(currentSlot, missesBoxed);
                            if (misses >= 2) {
                                Log.w("FollowService",
                                        "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (currentSlot + 1) + " \u8fde\u7eed " + misses +
                                        " \u6b21\u6ca1\u5f39\u51fa\u8d44\u6599\u5361\uff0c\u672c\u573a\u62c9\u9ed1\u8be5\u683c\u4f4d");
                                blacklistedSlots.add(currentSlot);
                                blacklistTimes.put(currentSlot, System.currentTimeMillis());
                            } else {
                                Log.w("FollowService",
                                        "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (currentSlot + 1) +
                                        " \u6ca1\u5f39\u51fa\u8d44\u6599\u5361\uff08\u7b2c " + misses +
                                        " \u6b21\uff09\uff0c\u4e0b\u8f6e\u518d\u8bd5\u4e00\u6b21");
                            }
                            doneSlots.add(currentSlot);
                            commitSlotHash(currentSlot);
                            this.scanState = 0;
                        }
                    }
                }
            }
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            boolean inRoom = isInLiveRoom();
            if (inRoom && !wasInLiveRoom) {
                resetRound();
                connectSlots.clear();
                Log.i("FollowService",
                        "\u5df2\u8fdb\u5165\u76f4\u64ad\u95f4\uff0c\u5f00\u59cb\u626b\u63cf\uff08\u5927\u5385\u671f\u95f4\u7684\u683c\u4f4d\u8bb0\u5f55\u5df2\u6e05\u7a7a\uff09");
            }
            wasInLiveRoom = inRoom;
            if (!inRoom) {
                if (currentTimeMillis - this.lastHintTime > 15000L) {
                    this.lastHintTime = currentTimeMillis;
                    Log.i("FollowService",
                            "\u4e0d\u5728\u8fde\u9ea6\u76f4\u64ad\u95f4\uff08\u5927\u5385/\u5217\u8868\u9875\uff09\u2014\u2014 \u6682\u505c\u70b9\u51fb\uff0c\u8fdb\u5165\u76f4\u64ad\u95f4\u540e\u81ea\u52a8\u7ee7\u7eed");
                }
                if (currentTimeMillis - lastToastTime > 60000L) {
                    lastToastTime = currentTimeMillis;
                    try {
                        Toast.makeText(getApplicationContext(),
                                "\u8bf7\u5148\u8fdb\u5165\u8fde\u9ea6\u76f4\u64ad\u95f4\uff0c\u626b\u63cf\u4f1a\u81ea\u52a8\u5f00\u59cb",
                                Toast.LENGTH_SHORT).show();
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                return;
            }
            int capturing = captureSlot;
            if (capturing >= 0) {
                long[] hashes = this.windowHashes;
                Long hash;
                if (hashes != null) {
                    hash = ArraysKt.getOrNull(hashes, capturing);
                } else {
                    hash = null;
                }
                if (hash != null && screenshotTime >= captureRequestTime + 350L) {
                    Integer key = capturing;
                    slotHashes.put(key, hash);
                    int[] colors = this.windowColors;
                    if (colors != null && capturing < colors.length) {
                        slotColors.put(key, colors[capturing]);
                    } else {
                        slotColors.remove(key);
                    }
                    captureSlot = -1;
                } else if (currentTimeMillis - captureRequestTime > 12000L) {
                    Log.w("FollowService",
                            "\u4e5d\u5bab\u683c\uff1a\u7b49\u5f85\u65b0\u622a\u56fe\u8d85\u65f6\uff0c\u683c\u4f4d "
                            + (capturing + 1) + " \u7684\u753b\u9762\u57fa\u51c6\u6682\u4e0d\u66f4\u65b0");
                    captureSlot = -1;
                } else {
                    requestScreenshot(true);
                }
            }
            if (currentTimeMillis < nextScanTime) {
                return;
            }
            Rect listRect = findListRect();
            requestCapture(this);
            ArrayList slots = FollowGuardStore.gridSlots();
            int sdk = Build.VERSION.SDK_INT;
            boolean fresh = sdk >= 30 && screenshotTime > 0L && currentTimeMillis - screenshotTime <= 2500L;
            if (sdk >= 30 && screenshotTime > 0L && !fresh) {
                if (staleCaptureSince == 0L) {
                    staleCaptureSince = currentTimeMillis;
                }
                if (currentTimeMillis - staleCaptureSince < 6000L) {
                    return;
                }
                Log.w("FollowService",
                        "\u4e5d\u5bab\u683c\uff1a\u622a\u56fe\u957f\u65f6\u95f4\u672a\u66f4\u65b0\uff0c\u9000\u5316\u4e3a\u9010\u4e2a\u68c0\u67e5");
            } else {
                staleCaptureSince = 0L;
            }
            if (fresh) {
                Iterable blacklisted = blacklistedSlots;
                ArrayList changed = new ArrayList<>();
                for (Object item : blacklisted) {
                    int slot = ((Number) item).intValue();
                    if (slots.contains(slot)) {
                        Integer key = slot;
                        if (slotHashes.containsKey(key) && !isSlotUnchanged(slot)) {
                            changed.add(item);
                        }
                    }
                }
                if (!changed.isEmpty()) {
                    blacklistedSlots.removeAll((Collection) CollectionsKt.toSet(changed));
                    for (Number number : (ArrayList<Number>) changed) {
                        int slot = number.intValue();
                        noPopupCounts.remove(Integer.valueOf(slot));
                        blacklistTimes.remove(Integer.valueOf(slot));
                    }
                    ArrayList display = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(changed, 10));
                    for (Number number : (ArrayList<Number>) changed) {
                        display.add(Integer.valueOf(number.intValue() + 1));
                    }
                    Log.i("FollowService",
                            "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + display
                            + " \u753b\u9762\u53d8\u5316\uff0c\u89e3\u9664\u62c9\u9ed1\u91cd\u65b0\u68c0\u67e5");
                }
            }
            ArrayList candidates = new ArrayList<>();
            for (Object item : slots) {
                int slot = ((Number) item).intValue();
                if (!blacklistedSlots.contains(slot)) {
                    candidates.add(item);
                }
            }
            if (fresh) {
                ArrayList overdue = new ArrayList<>();
                for (Object item : candidates) {
                    int slot = ((Number) item).intValue();
                    Integer key = slot;
                    if (slotNames.containsKey(key) && !doneSlots.contains(slot) && !checkingSlots.contains(slot)
                            && !hostSlots.contains(slot)) {
                        Number seen = (Long) slotLastSeen.get(slot);
                        if (seen == null) {
                            seen = 0L;
                        }
                        if (currentTimeMillis - seen.longValue() > recheckInterval(slot)) {
                            overdue.add(item);
                        }
                    }
                }
                List sorted = CollectionsKt.sortedWith(overdue, new SlotComparator(this, 0));
                int room = 3 - checkingSlots.size();
                if (room > 0) {
                    for (Number number : (List<Number>) CollectionsKt.take(sorted, room)) {
                        int slot = number.intValue();
                        if (checkingSlots.add(slot)) {
                            int displaySlot = slot + 1;
                            Number seen = (Long) slotLastSeen.get(slot);
                            if (seen == null) {
                                seen = currentTimeMillis;
                            }
                            Log.i("FollowService",
                                    "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + displaySlot + " \u5df2 "
                                    + (currentTimeMillis - seen.longValue()) / 1000
                                    + " \u79d2\u672a\u786e\u8ba4\uff0c\u5f3a\u5236\u590d\u67e5");
                        }
                    }
                }
            }
            if (fresh) {
                int room = 2 - checkingSlots.size();
                if (room > 0) {
                    ArrayList known = new ArrayList<>();
                    for (Object item : candidates) {
                        int slot = ((Number) item).intValue();
                        Integer key = slot;
                        if (slotNames.containsKey(key) && !doneSlots.contains(slot) && !checkingSlots.contains(slot)
                                && !hostSlots.contains(slot)) {
                            known.add(item);
                        }
                    }
                    for (Number number : (List<Number>) CollectionsKt.take(CollectionsKt.shuffled(known), room)) {
                        int slot = number.intValue();
                        if (checkingSlots.add(slot)) {
                            slot++;
                            Log.i("FollowService",
                                    "\u4e5d\u5bab\u683c\uff1a\u8f6e\u6362\u62bd\u67e5\u683c\u4f4d " + slot
                                    + "\uff08\u9632\u6307\u7eb9\u6f0f\u5224\u6362\u4eba\uff09");
                        }
                    }
                }
            }
            if (fresh) {
                ArrayList unchanged = new ArrayList<>();
                for (Object item : candidates) {
                    int slot = ((Number) item).intValue();
                    if (!doneSlots.contains(slot) && !checkingSlots.contains(slot) && isSlotUnchanged(slot)) {
                        unchanged.add(item);
                    }
                }
                if (!unchanged.isEmpty()) {
                    doneSlots.addAll(unchanged);
                    ArrayList display = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unchanged, 10));
                    for (Number number : (ArrayList<Number>) unchanged) {
                        display.add(Integer.valueOf(number.intValue() + 1));
                    }
                    Log.i("FollowService",
                            "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + display
                            + " \u753b\u9762\u672a\u53d8\u5316\uff0c\u8df3\u8fc7\uff08\u4e0d\u5f39\u5361\uff09");
                }
            }
            ArrayList pending = new ArrayList<>();
            for (Object item : candidates) {
                int slot = ((Number) item).intValue();
                if (!doneSlots.contains(slot) && !hostSlots.contains(slot)) {
                    pending.add(item);
                }
            }
            Integer target;
            int mode;
            if (!fresh) {
                Iterator iterator = pending.iterator();
                Object next;
                Integer key;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    key = ((Number) next).intValue();
                } while (slotNames.containsKey(key));
                target = (Integer) next;
                if (target == null && recheckBudget > 0) {
                    ArrayList known = new ArrayList<>();
                    for (Object item : pending) {
                        Integer knownKey = ((Number) item).intValue();
                        if (slotNames.containsKey(knownKey)) {
                            known.add(item);
                        }
                    }
                    if (!known.isEmpty()) {
                        recheckBudget--;
                        target = (Integer) known.get(recheckCursor++ % known.size());
                        mode = 3;
                    } else {
                        mode = 1;
                    }
                } else {
                    mode = 1;
                }
            } else {
                target = (Integer) CollectionsKt.firstOrNull(pending);
                if (target == null) {
                    mode = 1;
                } else if (!checkingSlots.contains(target)) {
                    if (slotNames.containsKey(target)) {
                        mode = 2;
                    } else {
                        mode = 1;
                    }
                } else {
                    mode = 3;
                }
            }
            currentScanMode = mode;
            if (target == null) {
                if (!blacklistedSlots.isEmpty()) {
                    long now = System.currentTimeMillis();
                    ArrayList expired = new ArrayList<>();
                    for (Object item : slots) {
                        int slot = ((Number) item).intValue();
                        long limit = connectSlots.contains(Integer.valueOf(slot)) ? 600000L : 90000L;
                        if (blacklistedSlots.contains(slot)) {
                            Number since = (Long) blacklistTimes.get(slot);
                            if (since == null) {
                                since = 0L;
                            }
                            if (now - since.longValue() > limit) {
                                expired.add(item);
                            }
                        }
                    }
                    List sorted = CollectionsKt.sortedWith(expired, new SlotComparator(this, 1));
                    if (!sorted.isEmpty()) {
                        Set released = CollectionsKt.toSet(CollectionsKt.take(sorted, 2));
                        blacklistedSlots.removeAll((Collection) released);
                        Iterable releasedSlots = (Iterable) released;
                        for (Number number : (Iterable<Number>) releasedSlots) {
                            int slot = number.intValue();
                            noPopupCounts.remove(Integer.valueOf(slot));
                            blacklistTimes.remove(Integer.valueOf(slot));
                        }
                        ArrayList display = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(releasedSlots, 10));
                        for (Number number : (Iterable<Number>) releasedSlots) {
                            display.add(Integer.valueOf(number.intValue() + 1));
                        }
                        Log.i("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + display
                                + " \u62c9\u9ed1\u8d85\u65f6\uff0c\u653e\u884c\u91cd\u65b0\u68c0\u67e5\uff08\u7a7a\u4f4d/\u65b0\u4eba\u753b\u9762\u592a\u50cf\u65f6\u9760\u8fd9\u6761\u515c\u5e95\uff09");
                    }
                }
                int taps = this.tapsThisRound;
                doneSlots.clear();
                dialogDismissCount = 0;
                this.tapsThisRound = 0;
                checkingSlots.clear();
                recheckBudget = 2;
                nextScanTime = System.currentTimeMillis() + 8000L;
                Log.i("FollowService",
                        "\u4e5d\u5bab\u683c\uff1a\u672c\u8f6e\u5df2\u626b\u5b8c\uff08\u672c\u8f6e\u5b9e\u9645\u70b9\u5f00 "
                        + taps + " \u4e2a\u683c\u4f4d/\u5df2\u77e5\u5360\u4f4d " + slotNames.size()
                        + " \u4e2a/\u672c\u573a\u62c9\u9ed1 " + blacklistedSlots.size() + " \u4e2a/\u5176\u4e2d\u8fde\u7ebf\u4f4d "
                        + connectSlots.size() + " \u4e2a/\u622a\u56fe\u6307\u7eb9 " + slotHashes.size()
                        + " \u4e2a\uff09\uff0c8 \u79d2\u540e\u81ea\u52a8\u5f00\u59cb\u4e0b\u4e00\u8f6e");
                return;
            }
            if (listRect == null) {
                if (hasBlockingCard()) {
                    long sinceBack = System.currentTimeMillis() - lastGlobalBackTime;
                    int backs = this.backCount;
                    if (sinceBack >= (backs < 2 ? 600L : repeatBackDelay)) {
                        Log.i("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u53d1\u73b0\u6b8b\u7559\u8d44\u6599\u5361\u76d6\u4f4f\u683c\u4f4d\uff0c\u5148\u5173\u95ed\uff08\u7b2c "
                                + (this.backCount = backs + 1) + " \u6b21\uff09");
                        goBack();
                    } else {
                        Log.i("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u8d44\u6599\u5361\u6b63\u5728\u5173\u95ed\u52a8\u753b\u4e2d\uff0c\u7b49\u4e00\u62cd");
                    }
                    return;
                }
                emptySearchCount++;
                boolean listSeenRecently = lastListRectTime != 0L && System.currentTimeMillis() - lastListRectTime < 90000L;
                if (listSeenRecently && emptySearchCount >= 3) {
                    int dismissed = dialogDismissCount;
                    if (dismissed < 5) {
                        emptySearchCount = 0;
                        dialogDismissCount = dismissed + 1;
                        Log.w("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u8fde\u7eed 3 \u62cd\u627e\u4e0d\u5230\u683c\u4f4d\uff0c\u6309\u8fd4\u56de\u56de\u5230\u76f4\u64ad\u95f4");
                        goBack();
                        return;
                    }
                }
                if (emptySearchCount % 5 == 1) {
                    Log.w("FollowService",
                            listSeenRecently
                            ? "\u4e5d\u5bab\u683c\uff1a\u6ca1\u627e\u5230\u683c\u4f4d\u5bb9\u5668\uff0c\u7b49\u5f85\u4e0b\u4e00\u62cd"
                            : "\u4e5d\u5bab\u683c\uff1a\u5f53\u524d\u76f4\u64ad\u95f4\u6ca1\u6709\u4e5d\u5bab\u683c\u5e03\u5c40\uff08\u666e\u901a\u76f4\u64ad/\u672a\u8fde\u9ea6\uff09\uff0c\u539f\u5730\u7b49\u5f85\uff0c\u4e0d\u6309\u8fd4\u56de");
                }
                return;
            }
            emptySearchCount = 0;
            this.backCount = 0;
            int cellW = listRect.width() / 3;
            int cellH = listRect.height() / 3;
            int left = listRect.left;
            int cellLeft = target.intValue() % 3 * cellW + left;
            int tapX = cellW / 2 + cellLeft;
            int top = listRect.top;
            int cellTop = target.intValue() / 3 * cellH + top;
            int tapY = cellH / 2 + cellTop;
            Log.i("FollowService",
                    "\u4e5d\u5bab\u683c\uff1a\u70b9\u683c\u4f4d " + (target.intValue() + 1) + " \u2192 (" + tapX + ","
                    + tapY + ")");
            prepareCapture(target);
            performTap(tapX, tapY);
            this.tapsThisRound++;
            currentSlot = target;
            followRetryCount = 0;
            this.scanState = 1;
            this.stateEnteredTime = System.currentTimeMillis();
        }
    }

    public final void blacklistSlot(int slot) {
        connectSlots.add(slot);
        blacklistedSlots.add(slot);
        Integer key = slot;
        blacklistTimes.put(key, System.currentTimeMillis());
        doneSlots.add(slot);
        slotHashes.remove(Integer.valueOf(slot));
        slotColors.remove(Integer.valueOf(slot));
        pendingHashSlot = -1;
        pendingHash = null;
        pendingColor = null;
    }

    public final void onFollowSucceeded() {
        roundStartTime = System.currentTimeMillis();
        backoffLevel = 0;
        long currentTimeMillis = System.currentTimeMillis();
        followTimestamps.addLast(currentTimeMillis);
        while (!followTimestamps.isEmpty() && currentTimeMillis - ((Number) followTimestamps.first()).longValue() > 3600000L) {
            followTimestamps.removeFirst();
        }
        if (followTimestamps.size() >= 80) {
            if (currentTimeMillis >= LiveAttendanceTracker.restUntil) {
                LiveAttendanceTracker.restUntil = currentTimeMillis + 720000L;
                consecutiveFollows = 0;
                followBatchTarget = 0;
                followTimestamps.clear();
                Log.i("FollowService",
                        "\u76f4\u64ad\u95f4\u5173\u6ce8\uff1a\u8fd1\u4e00\u5c0f\u65f6\u5df2\u5173\u6ce8\u6ee1\u4e00\u6279\uff0c\u8282\u594f\u4f11\u606f 12 \u5206\u949f\u518d\u7ee7\u7eed\uff08\u4e0d\u662f\u4e0a\u9650\uff0c\u5230\u70b9\u81ea\u52a8\u63a5\u7740\u626b\uff09");
                return;
            }
        }
        consecutiveFollows++;
        if (followBatchTarget <= 0) {
            followBatchTarget = PlatformRandomKt.asJavaRandom(Random.Default).nextInt(5) + 4;
        }
        if (consecutiveFollows >= followBatchTarget) {
            long pause = Random.Default.nextLong(110001L) + 40000L;
            long resumeAt = nextFollowTime = currentTimeMillis + pause;
            int count = consecutiveFollows;
            long pauseSeconds = pause / 1000;
            String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(resumeAt));
            Log.i("FollowService",
                    "\u76f4\u64ad\u95f4\u5173\u6ce8\uff1a\u8fde\u7eed\u5173\u6ce8\u4e86 " + count
                    + " \u4e2a\uff0c\u50cf\u4eba\u4e00\u6837\u6b47 " + pauseSeconds + " \u79d2\uff08\u4e0b\u4e00\u6b65 " + time
                    + " \u7ee7\u7eed\uff09");
            consecutiveFollows = 0;
            followBatchTarget = 0;
        } else {
            long gap = Random.Default.nextLong(8501L) + 4500L;
            nextFollowTime = currentTimeMillis + gap;
            Log.i("FollowService",
                    "\u76f4\u64ad\u95f4\u5173\u6ce8\uff1a\u4e0b\u4e00\u4e2a\u95f4\u9694 " + gap / 1000.0
                    + " \u79d2\uff08\u968f\u673a\uff0c\u4e0d\u56fa\u5b9a\u8282\u62cd\uff09");
        }
    }

    public final void onSlotNameRead(String name) {
        int slot = this.currentSlot;
        if (slot < 0) {
            return;
        }
        HashMap names = slotNames;
        String previous = (String) names.get(slot);
        // A forced recheck that still shows the same person means the fingerprint raised a false alarm.
        if (currentScanMode == 2 && previous != null && Intrinsics.areEqual(previous, name)) {
            Integer key = slot;
            falseAlarmTimes.put(key, System.currentTimeMillis());
            HashMap counts = falseAlarmCounts;
            Integer oldCount = (Integer) counts.get(slot);
            int count = (oldCount == null ? Integer.valueOf(0) : oldCount).intValue() + 1;
            counts.put(slot, count);
            slotHashes.remove(Integer.valueOf(slot));
            slotColors.remove(Integer.valueOf(slot));
            Log.i("FollowService",
                    "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (slot + 1)
                    + " \u6307\u7eb9\u865a\u8b66\uff08\u70b9\u5f00\u8fd8\u662f\u300c" + name + "\u300d\uff0c\u7d2f\u8ba1 "
                    + count + " \u6b21\uff09\uff0c\u57fa\u51c6\u5df2\u91cd\u7f6e" + (count >= 2
                    ? "\uff1b\u8be5\u683c\u4f4d\u6307\u7eb9\u4e0d\u53ef\u4fe1\uff0c\u5f3a\u5236\u590d\u67e5\u653e\u5bbd\u5230 180 \u79d2"
                    : ""));
        }
        HashSet hosts = this.hostSlots;
        if (!hosts.contains(slot)) {
            LiveAttendanceTracker.INSTANCE.ensureLoaded();
            String host = LiveAttendanceTracker.hostName;
            if (host.length() == 0) {
                host = null;
            }
            if (host != null) {
                if (StringsKt.startsWith(host, "[\u5feb\u624b]", false)) {
                    host = StringsKt.removePrefix(host, "[\u5feb\u624b]");
                } else if (StringsKt.startsWith(host, "[\u897f\u74dc]", false)) {
                    host = StringsKt.removePrefix(host, "[\u897f\u74dc]");
                }
                if (!StringsKt.isBlank(host) && !StringsKt.isBlank(name) && LiveAttendanceTracker.namesMatch(host, name)) {
                    hosts.add(slot);
                    Log.i("FollowService",
                            "\u4e5d\u5bab\u683c\uff1a\u683c\u4f4d " + (slot + 1) + " \u662f\u4e3b\u64ad\u672c\u4eba\uff08"
                            + name + "\uff09\uff0c\u672c\u573a\u4e0d\u518d\u91cd\u590d\u590d\u67e5");
                }
            }
        }
        names.put(slot, name);
        Integer key = slot;
        slotLastSeen.put(key, System.currentTimeMillis());
        currentScanMode = 0;
    }

    public final void onUnfollowSucceeded() {
        long currentTimeMillis = System.currentTimeMillis();
        Rect clicked = this.clickedRect;
        Point point;
        if (clicked != null) {
            point = new Point(clicked.centerX(), clicked.centerY());
        } else {
            point = null;
        }
        Point last = this.lastSuccessPoint;
        if (point != null && last != null && currentTimeMillis - lastSuccessTime < 5000L && Math.abs(point.x - last.x) <= 40
                && Math.abs(point.y - last.y) <= 40) {
            Log.w("FollowService",
                    "\u540c\u4e00\u4f4d\u7f6e\uff08" + Math.abs(point.x - last.x) + "," + Math.abs(point.y - last.y)
                    + "px\uff09\u5728 " + (currentTimeMillis - lastSuccessTime)
                    + "ms \u5185\u91cd\u590d\u5224\u5b9a\u6210\u529f\uff0c\u5224\u4e3a\u91cd\u590d\u8ba1\u6570 \u2192 \u5ffd\u7565\uff0c\u4e0d\u8ba1\u6570");
            this.clickedRect = null;
            this.confirmClickTime = 0L;
            this.nextActionTime = FollowGuardStore.actionInterval() + currentTimeMillis;
            return;
        }
        this.lastSuccessPoint = point;
        lastSuccessTime = currentTimeMillis;
        invalidClickCount = 0;
        int todayCount;
        synchronized (LiveAttendanceTracker.INSTANCE) {
            SharedPreferences prefs = FollowGuardStore.prefs;
            if (prefs != null) {
                todayCount = prefs.getInt("today_count", 0);
            } else {
                todayCount = 0;
            }
            todayCount++;
            FollowGuardStore.setTodayCount(todayCount);
            Log.d("Guard", "\u5df2\u53d6\u5173 " + todayCount + "/" + FollowGuardStore.dailyLimit());
        }
        long interval = FollowGuardStore.actionInterval();
        Log.i("FollowService",
                "\u2714 \u53d6\u5173\u6210\u529f\uff0c\u4eca\u65e5\u7b2c " + todayCount + "/" + FollowGuardStore.dailyLimit() + " \u4e2a");
        this.clickedRect = null;
        unfollowsInBatch++;
        long next;
        if (unfollowsInBatch >= FollowGuardStore.batchSize()) {
            unfollowsInBatch = 0;
            next = interval * 2L + currentTimeMillis;
        } else {
            next = interval + currentTimeMillis;
        }
        this.nextActionTime = next;
        Log.d("FollowService", "\u4e0b\u6b21\u52a8\u4f5c\u5728 " + (this.nextActionTime - currentTimeMillis) / 1000.0 + "s \u540e");
    }

    public final long recheckInterval(int slot) {
        Number count = (Integer) falseAlarmCounts.get(slot);
        return (count == null ? Integer.valueOf(0) : count).intValue() >= 2 ? 180000L : 50000L;
    }

    public final void requestScreenshot(boolean force) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 30) {
            return;
        }
        if (sdk >= 30) {
            Rect listRect = this.cachedListRect;
            if (listRect != null) {
                long currentTimeMillis = System.currentTimeMillis();
                long minGap = 900L;
                if (force || currentTimeMillis - screenshotTime >= 900L) {
                    long sinceRequest = currentTimeMillis - lastCaptureRequest;
                    PerformanceTier tier = RuntimeInfo.tier;
                    int ordinal = (tier == null ? PerformanceTier.MID : tier).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            minGap = 400L;
                        } else {
                            minGap = 500L;
                        }
                    }
                    if (sinceRequest >= minGap && captureInFlight.compareAndSet(false, true)) {
                        lastCaptureRequest = currentTimeMillis;
                        Object result;
                        try {
                            ScreenshotHelper.capture(this, captureExecutor, new ScreenshotCallback(this, listRect));
                            result = Unit.INSTANCE;
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                        if (ResultUtils.exceptionOrNull(result) != null) {
                            captureInFlight.set(false);
                        }
                    }
                }
            }
        }
    }

    public final void resetState() {
        slotHashes.clear();
        slotColors.clear();
        slotNames.clear();
        slotLastSeen.clear();
        falseAlarmTimes.clear();
        falseAlarmCounts.clear();
        hostSlots.clear();
        blacklistedSlots.clear();
        blacklistTimes.clear();
        connectSlots.clear();
        noPopupCounts.clear();
        doneSlots.clear();
        checkingSlots.clear();
        retryCounts.clear();
        pendingHashSlot = -1;
        pendingHash = null;
        pendingColor = null;
        captureSlot = -1;
        captureRequestTime = 0L;
        windowHashes = null;
        windowColors = null;
        screenshotTime = 0L;
        cachedListRect = null;
        lastPlatformPkg = null;
        platformSwitchTime = 0L;
        scanState = 0;
        tapsThisRound = 0;
        nextScanTime = 0L;
        recheckBudget = 0;
        consecutiveFollows = 0;
        followBatchTarget = 0;
        emptySearchCount = 0;
        dialogDismissCount = 0;
        staleCaptureSince = 0L;
        followRetryCount = 0;
        lastTitle = "";
        titleRepeatCount = 0;
    }

    public final void retryDualSelect(int attempt, boolean clone) {
        if (attempt < 5) {
            mainHandler.postDelayed(new DualSelectRetry(this, clone, attempt), 350L);
        } else {
            dualChoice = null;
            Log.w("FollowService",
                    "\u53cc\u5f00\u9009\u62e9\u5668\u4ee3\u70b9\u5931\u8d25\uff08\u627e\u4e0d\u5230\u76ee\u6807\u9879\uff09\uff0c\u4ea4\u8fd8\u7ed9\u7528\u6237\u624b\u52a8\u9009");
        }
    }

    public final void runUnfollowStep() {
        if (LiveAttendanceTracker.state != RunState.RUNNING) {
            return;
        }
        Object activeResult;
        try {
            Iterable windows = getWindows();
            Iterator iterator = windows.iterator();
            Object window;
            do {
                if (!iterator.hasNext()) {
                    window = null;
                    break;
                }
                window = iterator.next();
            } while (!((AccessibilityWindowInfo) window).isActive());
            AccessibilityWindowInfo activeWindow = (AccessibilityWindowInfo) window;
            AccessibilityNodeInfo root;
            CharSequence packageName;
            if (activeWindow != null && (root = activeWindow.getRoot()) != null && (packageName = root.getPackageName()) != null) {
                activeResult = packageName.toString();
            } else {
                activeResult = null;
            }
        } catch (Throwable e) {
            activeResult = ResultKt.createFailure(e);
        }
        String pkg = (String) (activeResult instanceof Result.Failure ? null : activeResult);
        if (pkg == null) {
            AccessibilityNodeInfo rootInActiveWindow = getRootInActiveWindow();
            if (rootInActiveWindow != null) {
                CharSequence packageName = rootInActiveWindow.getPackageName();
                if (packageName != null) {
                    pkg = packageName.toString();
                } else {
                    pkg = null;
                }
            } else {
                pkg = null;
            }
        }
        if (pkg != null) {
            SharedPreferences prefs = FollowGuardStore.prefs;
            if (prefs != null && !prefs.getBoolean("target_auto", true)
                    ? Intrinsics.areEqual(pkg, FollowGuardStore.targetPackage()) && FollowGuardStore.targetPackages.contains(pkg)
                    : FollowGuardStore.targetPackages.contains(pkg)) {
                if (isInLiveRoom()) {
                    scrollFailCount = 0;
                    return;
                }
                boolean awaitingConfirm = this.confirmClickTime > 0L;
                boolean dialogShown = hasConfirmCancelDialog();
                if (!awaitingConfirm && !dialogShown) {
                    if (System.currentTimeMillis() < this.nextActionTime) {
                        return;
                    }
                    LiveAttendanceTracker tracker = LiveAttendanceTracker.INSTANCE;
                    underLimit: {
                        synchronized (tracker) {
                            tracker.refresh();
                            if (LiveAttendanceTracker.state == RunState.RUNNING) {
                                int limit = FollowGuardStore.dailyLimit();
                                SharedPreferences countPrefs = FollowGuardStore.prefs;
                                if ((countPrefs != null ? countPrefs.getInt("today_count", 0) : 0) < limit) {
                                    break underLimit;
                                }
                                Log.i("Guard", "\u8fbe\u5230\u6bcf\u65e5\u4e0a\u9650 " + limit + "\uff0c\u505c\u6b62");
                                tracker.stop();
                            }
                            return;
                        }
                    }
                    AccessibilityNodeInfo list = findScrollableList();
                    Rect listBounds;
                    if (list != null) {
                        listBounds = new Rect();
                        list.getBoundsInScreen(listBounds);
                    } else {
                        listBounds = null;
                    }
                    AccessibilityNodeInfo button = findLabelButton(listBounds, this.followedLabels);
                    if (button == null) {
                        logDiagnostics("\u53ef\u89c1\u533a\u57df\u6ca1\u6709\u300c\u5df2\u5173\u6ce8\u300d\u6309\u94ae");
                        scrollForMore();
                        return;
                    }
                    Point last = this.lastSuccessPoint;
                    if (last != null && System.currentTimeMillis() - lastSuccessTime <= 1500L) {
                        Rect bounds = new Rect();
                        button.getBoundsInScreen(bounds);
                        if (Math.abs(bounds.centerX() - last.x) <= 40 && Math.abs(bounds.centerY() - last.y) <= 40) {
                            Log.d("FollowService",
                                    "\u547d\u4e2d\u521a\u53d6\u5173\u6210\u529f\u7684\u4f4d\u7f6e\uff0c\u7b49\u5217\u8868\u5237\u65b0\u540e\u518d\u7ee7\u7eed");
                            this.nextActionTime = System.currentTimeMillis() + 1500L;
                            return;
                        }
                    }
                    if (button.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                        Rect bounds = new Rect();
                        try {
                            button.getBoundsInScreen(bounds);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                        this.clickedRect = bounds.width() > 0 && bounds.height() > 0 ? bounds : null;
                        this.confirmClickTime = System.currentTimeMillis();
                        Log.d("FollowService",
                                "\u5df2\u70b9\u51fb\u300c\u5df2\u5173\u6ce8\u300d\uff0c\u7b49\u5f85\u786e\u8ba4\u5f39\u7a97");
                    }
                    return;
                }
                AccessibilityNodeInfo confirm = findLabelButton(null, this.unfollowLabels);
                if (confirm != null) {
                    if (confirm.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                        this.confirmClickTime = 0L;
                        Log.i("FollowService",
                                "\u2714 \u5df2\u70b9\u4e2d\u300c\u53d6\u6d88\u5173\u6ce8\u300d\u786e\u8ba4\u6309\u94ae\uff0c\u5f39\u7a97\u5173\u95ed"
                                .concat(awaitingConfirm ? ""
                                : "\uff08\u5f39\u7a97\u975e\u672c\u6b21\u70b9\u51fb\u89e6\u53d1\uff09"));
                        onUnfollowSucceeded();
                    } else {
                        Log.w("FollowService",
                                "\u627e\u5230\u300c\u53d6\u6d88\u5173\u6ce8\u300d\u6309\u94ae\u4f46\u70b9\u51fb\u5931\u8d25");
                        this.confirmClickTime = 0L;
                    }
                } else if (awaitingConfirm && !dialogShown && Intrinsics.areEqual(isButtonStillFollowed(), Boolean.FALSE)) {
                    this.confirmClickTime = 0L;
                    Log.i("FollowService",
                            "\u2714 \u539f\u6309\u94ae\u5df2\u4e0d\u518d\u662f\u300c\u5df2\u5173\u6ce8\u300d\uff0c\u5224\u5b9a\u53d6\u5173\u6210\u529f\uff08\u672a\u8d70\u8d85\u65f6\uff09");
                    onUnfollowSucceeded();
                } else if (awaitingConfirm && System.currentTimeMillis() - this.confirmClickTime > 1500L) {
                    this.confirmClickTime = 0L;
                    Boolean stillFollowed = isButtonStillFollowed();
                    if (hasConfirmCancelDialog()) {
                        Log.w("FollowService",
                                "\u26a0 \u786e\u8ba4\u5f39\u7a97\u4ecd\u5728\u4f46\u672a\u70b9\u5230\uff0c\u7a0d\u540e\u91cd\u8bd5");
                    } else if (stillFollowed == null) {
                        Log.w("FollowService",
                                "\u26a0 \u7b49\u5f85\u8d85\u65f6\u4e14\u6ca1\u6709\u6309\u94ae\u4f4d\u7f6e\u53ef\u6bd4\u5bf9\uff0c\u672c\u8f6e\u4e0d\u8ba1\u6570\uff0c\u6309\u672a\u5904\u7406\u7ee7\u7eed");
                    } else if (stillFollowed) {
                        Log.w("FollowService",
                                "\u26a0 \u70b9\u51fb\u540e\u6309\u94ae\u4ecd\u5728\u539f\u4f4d\uff0c\u672c\u6b21\u70b9\u51fb\u65e0\u6548\uff0c\u4e0d\u8ba1\u6570\uff08\u8fde\u7eed "
                                + ++this.invalidClickCount + " \u6b21\uff09");
                        Rect clicked = this.clickedRect;
                        int invalidClicks = this.invalidClickCount;
                        if (invalidClicks == 1 && clicked != null) {
                            Log.i("FollowService",
                                    "ACTION_CLICK \u65e0\u6548\uff0c\u6539\u7528\u5750\u6807\u624b\u52bf\u91cd\u8bd5 (" +
                                    clicked.centerX() + "," + clicked.centerY() + ")");
                            performTap(clicked.centerX(), clicked.centerY());
                            this.confirmClickTime = System.currentTimeMillis();
                        } else if (invalidClicks >= 3) {
                            this.invalidClickCount = 0;
                            Log.i("FollowService",
                                    "\u8fde\u7eed\u70b9\u51fb\u65e0\u6548\uff0c\u6eda\u52a8\u5217\u8868\u6362\u4e00\u4e2a\u76ee\u6807");
                            lastScrollTime = 0L;
                            scrollForMore();
                        }
                    } else {
                        Log.i("FollowService",
                                "\u2714 \u672a\u5f39\u4e8c\u6b21\u786e\u8ba4\u4f46\u6309\u94ae\u5df2\u6d88\u5931\uff0c\u5224\u5b9a\u53d6\u5173\u6210\u529f");
                        onUnfollowSucceeded();
                    }
                } else if (!awaitingConfirm) {
                    logDiagnostics("\u5f39\u7a97\u5728\u4f46\u627e\u4e0d\u5230\u300c\u53d6\u6d88\u5173\u6ce8\u300d\u6309\u94ae");
                }
                return;
            }
        }
        scrollFailCount = 0;
    }

    // Tries several profile-card layouts in turn to find the user's nickname.
    public final String readProfileName() {
        List roots = getRootNodes();
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
            AccessibilityNodeInfo avatar = findNodeByDesc(root, 0, DescMatcher.AVATAR);
            if (avatar != null) {
                String desc = avatar.getContentDescription().toString();
                if (desc.endsWith("\u7684\u5934\u50cf")) {
                    desc = desc.substring(0, desc.length() - "\u7684\u5934\u50cf".length());
                }
                return desc;
            }
        }
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
            List<AccessibilityNodeInfo> fansNodes = root.findAccessibilityNodeInfosByText("\u7c89\u4e1d");
            if (fansNodes == null) {
                continue;
            }
            for (AccessibilityNodeInfo fansNode : fansNodes) {
                if (isFansLabel(fansNode)) {
                    Rect rect = new Rect();
                    fansNode.getBoundsInScreen(rect);
                    IntRef rowRef = new IntRef();
                    rowRef.value = -1;
                    forEachTextNode(root, 0, new RowMarkVisitor(rect, 26, rowRef));
                    if (rowRef.value >= 0) {
                        Ref.ObjectRef bestRef = new Ref.ObjectRef();
                        IntRef rankRef = new IntRef();
                        IntRef distanceRef = new IntRef();
                        distanceRef.value = Integer.MAX_VALUE;
                        forEachTextNode(root, 0, new ClosestTextVisitor(rect, rowRef, distanceRef, rankRef, bestRef, 2));
                        AccessibilityNodeInfo best = (AccessibilityNodeInfo) bestRef.element;
                        if (best != null) {
                            CharSequence text = best.getText();
                            if (text != null) {
                                String value = text.toString();
                                if (value != null) {
                                    if (StringsKt.isBlank(value)) {
                                        value = null;
                                    }
                                    if (value != null) {
                                        return value;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
            ArrayList anchors = new ArrayList<>();
            Iterable medals = root.findAccessibilityNodeInfosByText("\u67e5\u770b\u52cb\u7ae0");
            if (medals != null) {
                for (AccessibilityNodeInfo medal : (Iterable<AccessibilityNodeInfo>) medals) {
                    if (matchesTextOrDesc(medal, "\u67e5\u770b\u52cb\u7ae0")) {
                        anchors.add(medal);
                    }
                }
            }
            Iterable moreNodes = root.findAccessibilityNodeInfosByText("\u66f4\u591a");
            if (moreNodes != null) {
                for (AccessibilityNodeInfo more : (Iterable<AccessibilityNodeInfo>) moreNodes) {
                    if (matchesTextOrDesc(more, "\u66f4\u591a")) {
                        anchors.add(more);
                    }
                }
            }
            for (AccessibilityNodeInfo anchor : (ArrayList<AccessibilityNodeInfo>) anchors) {
                Rect rect = new Rect();
                anchor.getBoundsInScreen(rect);
                if (!rect.isEmpty()) {
                    int centerY = (rect.top + rect.bottom) / 2;
                    Ref.ObjectRef bestRef = new Ref.ObjectRef();
                    IntRef distanceRef = new IntRef();
                    forEachTextNode(root, 0, new RowTextVisitor(centerY, rect, distanceRef, bestRef));
                    AccessibilityNodeInfo best = (AccessibilityNodeInfo) bestRef.element;
                    if (best != null) {
                        CharSequence text = best.getText();
                        if (text != null) {
                            String value = text.toString();
                            if (value != null) {
                                if (StringsKt.isBlank(value)) {
                                    value = null;
                                }
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                    }
                }
            }
        }
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
            List<AccessibilityNodeInfo> locations = root.findAccessibilityNodeInfosByText("\u5f00\u64ad\u5730");
            if (locations == null) {
                continue;
            }
            for (AccessibilityNodeInfo location : locations) {
                CharSequence text = location.getText();
                if (text != null) {
                    String value = text.toString();
                    if (value != null && StringsKt.startsWith(value, "\u5f00\u64ad\u5730", false)) {
                        Rect rect = new Rect();
                        location.getBoundsInScreen(rect);
                        Ref.ObjectRef bestRef = new Ref.ObjectRef();
                        IntRef distanceRef = new IntRef();
                        forEachTextNode(root, 0, new NeighborTextVisitor(1, rect, distanceRef, bestRef));
                        AccessibilityNodeInfo best = (AccessibilityNodeInfo) bestRef.element;
                        if (best != null) {
                            CharSequence bestText = best.getText();
                            if (bestText != null) {
                                String bestValue = bestText.toString();
                                if (bestValue != null) {
                                    if (StringsKt.isBlank(bestValue)) {
                                        bestValue = null;
                                    }
                                    if (bestValue != null) {
                                        return bestValue;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
            List<AccessibilityNodeInfo> fansNodes = root.findAccessibilityNodeInfosByText("\u7c89\u4e1d");
            if (fansNodes == null) {
                continue;
            }
            for (AccessibilityNodeInfo fansNode : fansNodes) {
                if (isFansLabel(fansNode)) {
                    Rect rect = new Rect();
                    fansNode.getBoundsInScreen(rect);
                    Ref.ObjectRef bestRef = new Ref.ObjectRef();
                    IntRef rankRef = new IntRef();
                    IntRef distanceRef = new IntRef();
                    distanceRef.value = Integer.MAX_VALUE;
                    forEachTextNode(root, 0, new DistanceTextVisitor(rect, distanceRef, rankRef, bestRef, 4));
                    AccessibilityNodeInfo best = (AccessibilityNodeInfo) bestRef.element;
                    if (best != null) {
                        CharSequence text = best.getText();
                        if (text != null) {
                            String value = text.toString();
                            if (value != null) {
                                if (StringsKt.isBlank(value)) {
                                    value = null;
                                }
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                    }
                }
            }
        }
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
            List<AccessibilityNodeInfo> accountIds = root.findAccessibilityNodeInfosByText("\u5feb\u624b\u53f7");
            if (accountIds == null) {
                continue;
            }
            for (AccessibilityNodeInfo accountId : accountIds) {
                CharSequence text = accountId.getText();
                if (text != null) {
                    String value = text.toString();
                    if (value != null) {
                        String trimmed = StringsKt.trim(value).toString();
                        if (trimmed == null || !StringsKt.startsWith(trimmed, "\u5feb\u624b\u53f7", false)) {
                            continue;
                        }
                        Rect rect = new Rect();
                        accountId.getBoundsInScreen(rect);
                        if (!rect.isEmpty()) {
                            Ref.ObjectRef bestRef = new Ref.ObjectRef();
                            IntRef distanceRef = new IntRef();
                            forEachTextNode(root, 0, new NeighborTextVisitor(0, rect, distanceRef, bestRef));
                            AccessibilityNodeInfo best = (AccessibilityNodeInfo) bestRef.element;
                            if (best != null) {
                                CharSequence bestText = best.getText();
                                if (bestText != null) {
                                    String bestValue = bestText.toString();
                                    if (bestValue != null) {
                                        if (StringsKt.isBlank(bestValue)) {
                                            bestValue = null;
                                        }
                                        if (bestValue != null) {
                                            return bestValue;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public final void resetRound() {
        scanState = 0;
        currentSlot = -1;
        doneSlots.clear();
        checkingSlots.clear();
        blacklistedSlots.retainAll(connectSlots);
        blacklistTimes.keySet().retainAll((Collection) CollectionsKt.toSet(connectSlots));
        slotNames.clear();
        slotHashes.clear();
        slotColors.clear();
        slotLastSeen.clear();
        noPopupCounts.clear();
        retryCounts.clear();
        falseAlarmTimes.clear();
        falseAlarmCounts.clear();
        nextScanTime = 0L;
        nextFollowTime = 0L;
        emptySearchCount = 0;
        dialogDismissCount = 0;
        backCount = 0;
        pendingHashSlot = -1;
        pendingHash = null;
        pendingColor = null;
        captureSlot = -1;
        captureRequestTime = 0L;
        windowHashes = null;
        windowColors = null;
        screenshotTime = 0L;
        staleCaptureSince = 0L;
        lastGlobalBackTime = 0L;
        roundStartTime = System.currentTimeMillis();
    }

    public final void startScanLoop() {
        if (loopRunning) {
            return;
        }
        mainHandler.removeCallbacks(scanLoopTask);
        loopRunning = true;
        scanState = 0;
        doneSlots.clear();
        blacklistedSlots.clear();
        blacklistTimes.clear();
        connectSlots.clear();
        noPopupCounts.clear();
        slotNames.clear();
        slotHashes.clear();
        slotColors.clear();
        slotLastSeen.clear();
        retryCounts.clear();
        pendingHashSlot = -1;
        pendingHash = null;
        pendingColor = null;
        captureSlot = -1;
        captureRequestTime = 0L;
        staleCaptureSince = 0L;
        tapsThisRound = 0;
        checkingSlots.clear();
        falseAlarmTimes.clear();
        currentScanMode = 0;
        followRetryCount = 0;
        lastGlobalBackTime = 0L;
        lastTitle = "";
        titleRepeatCount = 0;
        lastHostCheckTime = 0L;
        windowHashes = null;
        screenshotTime = 0L;
        cachedListRect = null;
        roundStartTime = System.currentTimeMillis();
        recheckBudget = 0;
        nextScanTime = 0L;
        emptySearchCount = 0;
        dialogDismissCount = 0;
        consecutiveFollows = 0;
        followBatchTarget = 0;
        nextFollowTime = 0L;
        Globals.setLoopRunning(true);
        mainHandler.post(scanLoopTask);
    }

    public final void performTap(float x, float y) {
        Path path = new Path();
        path.moveTo(x, y);
        GestureDescription.StrokeDescription description = new GestureDescription.StrokeDescription(path, 0L, 50L);
        dispatchGesture(new GestureDescription.Builder().addStroke(description).build(), null, null);
    }

    public final String findRateLimitHint() {
        List hints = CollectionsKt.listOf(new String[]{"\u5173\u6ce8\u8fc7\u4e8e\u9891\u7e41", "\u64cd\u4f5c\u8fc7\u4e8e\u9891\u7e41",
                "\u64cd\u4f5c\u592a\u9891\u7e41", "\u5173\u6ce8\u592a\u9891\u7e41", "\u5173\u6ce8\u5931\u8d25",
                "\u6682\u65f6\u65e0\u6cd5\u5173\u6ce8", "\u7cfb\u7edf\u7e41\u5fd9",
                "\u5173\u6ce8\u5df2\u8fbe\u4e0a\u9650", "\u4eca\u65e5\u5173\u6ce8\u5df2\u8fbe\u4e0a\u9650",
                "\u5173\u6ce8\u4eba\u6570\u5df2\u8fbe\u4e0a\u9650",
                "\u64cd\u4f5c\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", "\u4f11\u606f\u4e00\u4e0b"});
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            for (String hint : (List<String>) hints) {
                if (containsText(root, hint, 0)) {
                    return hint;
                }
            }
        }
        return null;
    }

    public final List getRootNodes() {
        AbstractCollection collection = new LinkedHashSet<>(4);
        AccessibilityNodeInfo rootInActiveWindow = getRootInActiveWindow();
        if (rootInActiveWindow != null) {
            collection.add(rootInActiveWindow);
        }
        try {
            for (AccessibilityWindowInfo window : getWindows()) {
                AccessibilityNodeInfo root = window.getRoot();
                if (root != null) {
                    collection.add(root);
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return CollectionsKt.toList(collection);
    }

    public final void scrollForMore() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastScrollTime < 1200L) {
            return;
        }
        lastScrollTime = currentTimeMillis;
        AccessibilityNodeInfo rootInActiveWindow = getRootInActiveWindow();
        if (rootInActiveWindow == null) {
            return;
        }
        if (!StringsKt.contains(currentActivityName, "Follow", true) && !StringsKt.contains(currentActivityName, "Relation", true)) {
            Collection fans = rootInActiveWindow.findAccessibilityNodeInfosByText("\u7c89\u4e1d");
            if (fans == null || fans.isEmpty()) {
                return;
            }
        }
        AccessibilityNodeInfo list = findScrollableList();
        if (list != null && list.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)) {
            scrollFailCount = 0;
            Log.i("FollowService",
                    "\u53ef\u89c1\u533a\u57df\u65e0\u76ee\u6807\uff0c\u5df2\u6eda\u52a8\u5217\u8868\u52a0\u8f7d\u66f4\u591a");
        } else {
            scrollFailCount++;
            Log.i("FollowService",
                    "\u53ef\u89c1\u533a\u57df\u65e0\u76ee\u6807\u4e14\u6eda\u52a8\u5931\u8d25\uff08" + scrollFailCount + "/3\uff09");
            if (scrollFailCount >= 3) {
                Log.i("FollowService",
                        "\u8fde\u7eed\u6eda\u52a8\u5931\u8d25\uff0c\u81ea\u52a8\u505c\u6b62 \u2014\u2014 \u53ef\u80fd\u5df2\u5230\u5217\u8868\u672b\u5c3e");
                LiveAttendanceTracker.INSTANCE.stop();
                scrollFailCount = 0;
            }
        }
    }

    public final void selectDualAccount(int attempt, boolean clone) {
        if (dualChoice == null) {
            return;
        }
        AccessibilityNodeInfo rootInActiveWindow = getRootInActiveWindow();
        if (rootInActiveWindow == null) {
            retryDualSelect(attempt, clone);
            return;
        }
        ArrayDeque queue = new ArrayDeque();
        queue.addLast(rootInActiveWindow);
        int visited = 0;
        AccessibilityNodeInfo target;
        while (true) {
            if (queue.isEmpty() || visited >= 200) {
                target = null;
                break;
            }
            target = (AccessibilityNodeInfo) queue.removeFirst();
            visited++;
            if (Intrinsics.areEqual(target.getClassName(), "android.widget.ImageView")) {
                CharSequence contentDescription = target.getContentDescription();
                String desc;
                if (contentDescription != null) {
                    desc = contentDescription.toString();
                } else {
                    desc = null;
                }
                if (desc != null && desc.length() != 0 && StringsKt.startsWith(desc, "\u53cc\u5f00", false) == clone) {
                    break;
                }
            }
            int childCount = target.getChildCount();
            for (int index = 0; index < childCount; index++) {
                AccessibilityNodeInfo child = target.getChild(index);
                if (child != null) {
                    queue.addLast(child);
                }
            }
        }
        if (target == null) {
            retryDualSelect(attempt, clone);
            return;
        }
        Rect rect = new Rect();
        target.getBoundsInScreen(rect);
        target.recycle();
        if (rect.isEmpty()) {
            retryDualSelect(attempt, clone);
            return;
        }
        dualChoice = null;
        performTap(rect.exactCenterX(), rect.exactCenterY());
        Log.i("FollowService",
                "\u53cc\u5f00\u9009\u62e9\u5668\uff1a\u5df2\u4ee3\u70b9\u300c"
                + (clone ? "\u5206\u8eab" : "\u4e3b\u5e94\u7528") + "\u300d");
    }

    public final boolean hasConfirmCancelDialog() {
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            Collection matches = root.findAccessibilityNodeInfosByText("\u786e\u8ba4\u53d6\u6d88\u5173\u6ce8");
            if (matches != null && !matches.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final void dismissConnectDialog() {
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            Object searchResult;
            try {
                searchResult = root.findAccessibilityNodeInfosByText("\u53d6\u6d88");
            } catch (Throwable e) {
                searchResult = ResultKt.createFailure(e);
            }
            if (searchResult instanceof Result.Failure) {
                searchResult = null;
            }
            List matches = (List) searchResult;
            if (matches == null) {
                continue;
            }
            for (AccessibilityNodeInfo match : (List<AccessibilityNodeInfo>) matches) {
                if (match.isVisibleToUser()) {
                    CharSequence text = match.getText();
                    String textValue;
                    String trimmedText;
                    if (text != null && (textValue = text.toString()) != null) {
                        trimmedText = StringsKt.trim(textValue).toString();
                    } else {
                        trimmedText = null;
                    }
                    if (Intrinsics.areEqual(trimmedText, "\u53d6\u6d88")) {
                        Rect rect = new Rect();
                        match.getBoundsInScreen(rect);
                        if (!rect.isEmpty()) {
                            if (match.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                                return;
                            }
                            performTap(rect.exactCenterX(), rect.exactCenterY());
                            return;
                        }
                    }
                }
            }
        }
        Log.i("FollowService",
                "\u4e5d\u5bab\u683c\uff1a\u8fde\u7ebf\u5f39\u7a97\u6ca1\u627e\u5230\u300c\u53d6\u6d88\u300d\u6309\u94ae\uff0c\u6309\u8fd4\u56de\u9000\u51fa");
        goBack();
    }

    // Reads the host's name from the live room header; a new name needs two consecutive reads unless none is known yet.
    public final void checkHostChange() {
        if (isKuaishouApp) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastHostCheckTime < 3000L) {
            return;
        }
        lastHostCheckTime = currentTimeMillis;
        Iterator iterator = getRootNodes().iterator();
        String description;
        do {
            if (!iterator.hasNext()) {
                description = null;
                break;
            }
            AccessibilityNodeInfo hostInfo = findNodeByDesc((AccessibilityNodeInfo) iterator.next(), 0, DescMatcher.HOST_INFO);
            CharSequence contentDescription;
            if (hostInfo != null && (contentDescription = hostInfo.getContentDescription()) != null) {
                description = contentDescription.toString();
            } else {
                description = null;
            }
        } while (description == null);
        if (description == null) {
            return;
        }
        String head = StringUtils.substringBefore(StringUtils.substringBefore(description, "\uff08"), "(");
        Pattern pattern = Pattern.compile("[0-9.]+\\s*\u4e07?\\s*\u672c\u573a\u70b9\u8d5e\\s*$");
        String stripped = pattern.matcher(head).replaceAll("");
        String name = StringsKt.trim(stripped).toString();
        if (name.length() == 0) {
            return;
        }
        if (Intrinsics.areEqual(currentPlatformName, "\u897f\u74dc\u89c6\u9891")) {
            name = "[\u897f\u74dc]" + name;
        }
        LiveAttendanceTracker tracker = LiveAttendanceTracker.INSTANCE;
        tracker.ensureLoaded();
        String knownHost = null;
        String current = LiveAttendanceTracker.hostName;
        if (current.length() != 0) {
            knownHost = current;
        }
        if (knownHost != null && Intrinsics.areEqual(knownHost, name)) {
            lastTitle = "";
            titleRepeatCount = 0;
            return;
        }
        if (Intrinsics.areEqual(name, lastTitle)) {
            titleRepeatCount++;
        } else {
            lastTitle = name;
            titleRepeatCount = 1;
        }
        if (knownHost != null && titleRepeatCount < 2) {
            return;
        }
        lastTitle = "";
        titleRepeatCount = 0;
        if (tracker.updateHost(name)) {
            Log.i("FollowService",
                    "\u4e5d\u5bab\u683c\uff1a\u4e3b\u64ad\u5df2\u66f4\u6362 \u2192 \u683c\u4f4d\u72b6\u6001\u91cd\u7f6e\uff0c\u6309\u65b0\u7684\u76f4\u64ad\u95f4\u91cd\u65b0\u626b\u63cf");
            resetState();
        } else {
            Log.i("FollowService", "\u4e5d\u5bab\u683c\uff1a\u8bc6\u522b\u5230\u4e3b\u64ad\u300c" + name + "\u300d");
        }
    }

    public final void prepareCapture(int slot) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean fresh = screenshotTime > 0L && currentTimeMillis - screenshotTime <= 2500L;
        pendingHashSlot = slot;
        Integer color = null;
        long[] hashes;
        Long hash;
        if (fresh && (hashes = this.windowHashes) != null) {
            hash = ArraysKt.getOrNull(hashes, slot);
        } else {
            hash = null;
        }
        pendingHash = hash;
        if (fresh) {
            int[] colors = this.windowColors;
            if (colors != null && slot >= 0 && slot <= colors.length - 1) {
                color = colors[slot];
            }
        }
        pendingColor = color;
    }

    // A slot counts as unchanged when its hash differs in at most 5 bits and its mean colour moved little.
    public final boolean isSlotUnchanged(int slot) {
        Long flaggedAt = (Long) falseAlarmTimes.get(slot);
        if (flaggedAt != null) {
            if (System.currentTimeMillis() - flaggedAt < 120000L) {
                return true;
            }
            falseAlarmTimes.remove(Integer.valueOf(slot));
        }
        Number saved = (Long) slotHashes.get(slot);
        if (saved == null) {
            return false;
        }
        long savedHash = saved.longValue();
        long[] hashes = this.windowHashes;
        if (hashes != null) {
            Long currentHash = ArraysKt.getOrNull(hashes, slot);
            if (currentHash != null && Long.bitCount(savedHash ^ currentHash) <= 5) {
                Integer savedColor = (Integer) slotColors.get(slot);
                int[] colors = this.windowColors;
                Integer currentColor = null;
                if (colors != null && slot >= 0 && slot <= colors.length - 1) {
                    currentColor = colors[slot];
                }
                if (savedColor != null && currentColor != null) {
                    int before = savedColor;
                    int after = currentColor;
                    if (Math.abs((before >> 16 & 0xff) - (after >> 16 & 0xff))
                            + Math.abs((before >> 8 & 0xff) - (after >> 8 & 0xff))
                            + Math.abs((before & 0xff) - (after & 0xff)) > 60) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final void commitSlotHash(int slot) {
        Long hash = pendingHash;
        Integer color = pendingColor;
        if (pendingHashSlot == slot && hash != null) {
            Integer key = slot;
            slotHashes.put(key, hash);
            if (color != null) {
                Integer colorKey = slot;
                slotColors.put(colorKey, color);
            }
            captureSlot = -1;
        } else if (Build.VERSION.SDK_INT >= 30) {
            captureSlot = slot;
            captureRequestTime = System.currentTimeMillis();
            mainHandler.postDelayed(new SlotTask(slot, 1, this), 350L);
        }
        pendingHashSlot = -1;
        pendingHash = null;
        pendingColor = null;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return;
        }
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            CharSequence className = event.getClassName();
            if (Intrinsics.areEqual(className != null ? className.toString() : null,
                    "com.miui.xspace.ui.activity.XSpaceResolveActivity")) {
                Boolean choice = dualChoice;
                if (choice != null && System.currentTimeMillis() - dualChoiceTime <= 8000L) {
                    Log.i("FollowService",
                            "\u53cc\u5f00\u9009\u62e9\u5668\u5f39\u51fa \u2192 \u81ea\u52a8\u4ee3\u9009\uff1a"
                            .concat(choice.booleanValue() ? "\u5206\u8eab" : "\u4e3b\u5e94\u7528"));
                    mainHandler.postDelayed(new BackgroundTask(this, 3, choice), 400L);
                } else {
                    dualChoice = null;
                }
                return;
            }
        }
        CharSequence packageName = event.getPackageName();
        if (packageName != null) {
            String pkg = packageName.toString();
            if (pkg != null) {
                if (!FollowGuardStore.supportedPackages.contains(pkg)) {
                    return;
                }
                if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    CharSequence className = event.getClassName();
                    if (className != null) {
                        String activity = className.toString();
                        if (activity != null && activity.endsWith("Activity")) {
                            currentActivityName = activity;
                            lastActivityTime = System.currentTimeMillis();
                        }
                    }
                }
                if (LiveAttendanceTracker.state != RunState.RUNNING) {
                    return;
                }
                int eventType = event.getEventType();
                if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                        || eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED || eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastEventTime >= 300L) {
                        lastEventTime = currentTimeMillis;
                        mainHandler.post(new ServiceRunnable(this, 1));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        instance = null;
        try {
            LiveAttendanceTracker.listener = null;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            Globals.setLoopRunning(false);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            captureExecutor.shutdownNow();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            // Give pending store writes a short chance to finish.
            if (FollowGuardStore.hasPendingWrites) {
                CountDownLatch latch = new CountDownLatch(1);
                try {
                    FollowGuardStore.ioExecutor.execute(new LatchTask(10, latch));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                try {
                    latch.await(400L, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        if (receiverRegistered) {
            try {
                unregisterReceiver(commandReceiver);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            receiverRegistered = false;
        }
        Log.i("FollowService", "\u5df2\u9500\u6bc1");
        super.onDestroy();
    }

    @Override
    public void onInterrupt() {
        Log.w("FollowService", "\u65e0\u969c\u788d\u670d\u52a1\u88ab\u4e2d\u65ad");
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        FollowGuardStore.INSTANCE.attach(this);
        instance = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.followguard.CMD_START");
        filter.addAction("com.example.followguard.CMD_STOP");
        filter.addAction("com.example.followguard.CMD_LIVE_FOLLOW");
        filter.addAction("com.example.followguard.CMD_LIVE_STOP");
        filter.addAction("com.example.followguard.CMD_DUMP_TREE");
        CommandReceiver receiver = this.commandReceiver;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            ReceiverCompatApi33.register(this, receiver, filter, null, null, 4);
        } else {
            ReceiverCompat.register(this, receiver, filter, null, null, 4);
        }
        receiverRegistered = true;
        LiveAttendanceTracker.INSTANCE.stop();
        mainHandler.removeCallbacks(startupTask);
        mainHandler.post(startupTask);
        SharedPreferences prefs = FollowGuardStore.prefs;
        Log.i("FollowService",
                "\u5df2\u8fde\u63a5\uff08\u5f85\u547d\u4e2d\uff0c\u9700\u624b\u52a8\u6309\u300c\u5f00\u59cb\u300d\uff09\uff0c\u76ee\u6807\u5e94\u7528="
                + ((prefs != null ? prefs.getBoolean("target_auto", true) : true)
                ? "\u81ea\u52a8\uff08\u5f53\u524d\u76f4\u64ad\u95f4\u5e94\u7528 " + FollowGuardStore.currentLiveApp() + "\uff09"
                : FollowGuardStore.targetPackage()));
        Object result;
        try {
            AccessibilityServiceInfo serviceInfo = getServiceInfo();
            int capabilities;
            if (serviceInfo != null) {
                capabilities = serviceInfo.getCapabilities();
            } else {
                capabilities = 0;
            }
            result = Log.i("FollowService",
                    "\u7cfb\u7edf\u6388\u4e88\u7684\u80fd\u529b\uff1a\u622a\u56fe="
                    + (sdk >= 30 && (capabilities & 0x80) != 0) + " \u624b\u52bf=" + ((capabilities & 0x20) != 0)
                    + " \u8bfb\u7a97\u53e3\u5185\u5bb9=" + ((capabilities & 1) != 0) + "\uff08Android "
                    + Build.VERSION.RELEASE + " / SDK " + sdk + "\uff09");
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Log.w("FollowService", "\u8bfb\u53d6\u65e0\u969c\u788d\u80fd\u529b\u5931\u8d25", error);
        }
        LiveAttendanceTracker.listener = new ServiceCallback(7, this);
        mainHandler.removeCallbacks(watchdogTask);
        mainHandler.postDelayed(watchdogTask, 45000L);
        mainHandler.postDelayed(new ServiceRunnable(this, 0), 3000L);
    }

    public final String getActivePackage() {
        Object activeResult;
        try {
            Iterable windows = getWindows();
            Iterator iterator = windows.iterator();
            Object window;
            do {
                if (!iterator.hasNext()) {
                    window = null;
                    break;
                }
                window = iterator.next();
            } while (!((AccessibilityWindowInfo) window).isActive());
            AccessibilityWindowInfo activeWindow = (AccessibilityWindowInfo) window;
            AccessibilityNodeInfo root;
            CharSequence packageName;
            if (activeWindow != null && (root = activeWindow.getRoot()) != null && (packageName = root.getPackageName()) != null) {
                activeResult = packageName.toString();
            } else {
                activeResult = null;
            }
        } catch (Throwable e) {
            activeResult = ResultKt.createFailure(e);
        }
        String pkg = (String) (activeResult instanceof Result.Failure ? null : activeResult);
        if (pkg == null) {
            Object rootResult;
            try {
                AccessibilityNodeInfo rootInActiveWindow = getRootInActiveWindow();
                if (rootInActiveWindow != null) {
                    CharSequence packageName = rootInActiveWindow.getPackageName();
                    if (packageName != null) {
                        rootResult = packageName.toString();
                    } else {
                        rootResult = null;
                    }
                } else {
                    rootResult = null;
                }
            } catch (Throwable e) {
                rootResult = ResultKt.createFailure(e);
            }
            pkg = (String) (!(rootResult instanceof Result.Failure) ? rootResult : null);
        }
        return pkg;
    }

    // Closes Kuaishou's "leave the live room?" dialog by tapping near its top-right corner.
    public final boolean closeExitDialog() {
        float density = getResources().getDisplayMetrics().density;
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) getRootNodes()) {
            List<AccessibilityNodeInfo> exits = root.findAccessibilityNodeInfosByText("\u9000\u51fa\u76f4\u64ad\u95f4");
            if (exits == null) {
                continue;
            }
            for (AccessibilityNodeInfo exit : exits) {
                if (matchesTextOrDesc(exit, "\u9000\u51fa\u76f4\u64ad\u95f4") && exit.isVisibleToUser()) {
                    Object parent;
                    try {
                        parent = exit.getParent();
                    } catch (Throwable e) {
                        parent = ResultKt.createFailure(e);
                    }
                    boolean failed = parent instanceof Result.Failure;
                    Rect dialogRect = null;
                    if (failed) {
                        parent = null;
                    }
                    AccessibilityNodeInfo ancestor = (AccessibilityNodeInfo) parent;
                    int level = 0;
                    Object nextParent;
                    for (; ancestor != null && level < 8; ancestor = (AccessibilityNodeInfo) nextParent, level++) {
                        Rect bounds = new Rect();
                        ancestor.getBoundsInScreen(bounds);
                        if (bounds.width() > getResources().getDisplayMetrics().widthPixels * 0.5F) {
                            dialogRect = bounds;
                            break;
                        }
                        try {
                            nextParent = ancestor.getParent();
                        } catch (Throwable e) {
                            nextParent = ResultKt.createFailure(e);
                        }
                        if (nextParent instanceof Result.Failure) {
                            nextParent = null;
                        }
                    }
                    if (dialogRect == null) {
                        dialogRect = new Rect();
                        exit.getBoundsInScreen(dialogRect);
                    }
                    if (!dialogRect.isEmpty()) {
                        performTap(dialogRect.right - 25 * density, 24 * density + dialogRect.top);
                        Log.i("FollowService",
                                "\u4e5d\u5bab\u683c\uff1a\u5feb\u624b\u9000\u51fa\u633d\u7559\u5f39\u7a97\uff0c\u5df2\u70b9 X \u5173\u95ed");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void logDiagnostics(String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastDumpTime < 5000L) {
            return;
        }
        lastDumpTime = currentTimeMillis;
        StringBuilder builder = new StringBuilder();
        List roots = getRootNodes();
        builder.append("\u5171" + roots.size() + "\u4e2a\u7a97\u53e3 ");
        int index = 0;
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
            CharSequence packageName = root.getPackageName();
            CharSequence className = root.getClassName();
            builder.append("\u3010\u7a97\u53e3" + index + " pkg=" + packageName + " cls=" + className + "\u3011");
            dumpTexts(root, builder, 0);
            index++;
        }
        Log.i("FollowService", "\u8bca\u65ad(" + reason + "): " + builder);
    }

    public final void applyRateLimitBackoff(String hint) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < LiveAttendanceTracker.restUntil) {
            return;
        }
        long rest = 1800000L << RangesKt.coerceIn(cooldownStreak++, 0, 2);
        if (rest > 7200000L) {
            rest = 7200000L;
        }
        LiveAttendanceTracker.restUntil = currentTimeMillis + rest;
        consecutiveFollows = 0;
        followBatchTarget = 0;
        long minute = 60000;
        Log.w("FollowService",
                "\u26a0 \u76f4\u64ad\u95f4\u5173\u6ce8\uff1a\u5173\u6ce8\u540e\u72b6\u6001\u672a\u7ffb\u8f6c \u547d\u4e2d\u5e73\u53f0\u63d0\u793a\u300c"
                + hint + "\u300d\u2192 \u4f11\u606f " + rest / minute + " \u5206\u949f\uff08\u672c\u5468\u671f\u7b2c " + cooldownStreak
                + " \u6b21\uff0c\u5230\u70b9\u81ea\u52a8\u7ee7\u7eed\uff0c\u4e0d\u7528\u624b\u52a8\u64cd\u4f5c\uff09");
        try {
            Toast.makeText(getApplicationContext(),
                    "\u5e73\u53f0\u63d0\u793a\u300c" + hint + "\u300d\u2014\u2014 \u5148\u4f11\u606f " + rest / minute
                    + " \u5206\u949f\uff0c\u5230\u70b9\u4f1a\u81ea\u52a8\u63a5\u7740\u5173\u6ce8", Toast.LENGTH_LONG).show();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    // First pass requires an exact text/description match; the second accepts any node the search returns.
    public final AccessibilityNodeInfo findLabelButton(Rect band, List labels) {
        List roots = getRootNodes();
        Iterator iterator = roots.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            AccessibilityNodeInfo found = null;
            if (!hasNext) {
                break;
            }
            AccessibilityNodeInfo root = (AccessibilityNodeInfo) iterator.next();
            labelLoop: for (String label : (List<String>) labels) {
                List<AccessibilityNodeInfo> matches = root.findAccessibilityNodeInfosByText(label);
                if (matches == null) {
                    continue;
                }
                Iterator<AccessibilityNodeInfo> matchIterator = matches.iterator();
                while (true) {
                    if (!matchIterator.hasNext()) {
                        continue labelLoop;
                    }
                    AccessibilityNodeInfo match = matchIterator.next();
                    if (matchesTextOrDesc(match, label)) {
                        AccessibilityNodeInfo clickable = findClickableAncestor(match);
                        if (clickable == null || !clickable.isVisibleToUser() || !isInRectBand(clickable, band)) {
                            continue;
                        }
                        found = clickable;
                        break;
                    }
                }
                break;
            }
            if (found != null) {
                return found;
            }
        }
        for (AccessibilityNodeInfo root : (List<AccessibilityNodeInfo>) roots) {
            Iterator labelIterator = labels.iterator();
            AccessibilityNodeInfo found;
            search: while (true) {
                if (!labelIterator.hasNext()) {
                    found = null;
                    break;
                }
                List<AccessibilityNodeInfo> matches = root.findAccessibilityNodeInfosByText((String) labelIterator.next());
                if (matches == null) {
                    continue;
                }
                for (AccessibilityNodeInfo match : matches) {
                    found = findClickableAncestor(match);
                    if (found == null || !found.isVisibleToUser() || !isInRectBand(found, band)) {
                        continue;
                    }
                    break search;
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Looks for a wide, roughly square node: a RecyclerView grid wins, a TextureView is kept as fallback.
    public final boolean findListNode(AccessibilityNodeInfo info, int depth, Holder holder) {
        if (depth > 30) {
            return false;
        }
        CharSequence className = info.getClassName();
        if (className != null) {
            Rect rect = new Rect();
            info.getBoundsInScreen(rect);
            int width = rect.width();
            int height = rect.height();
            if (width > 0 && height > 0) {
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                if (widthPixels <= 0 || !(width < widthPixels * 0.8F)) {
                    float h = height;
                    float w = width;
                    if (h >= 0.7F * w && h <= w * 1.6F) {
                        if (TextUtils.indexOf(className, "RecyclerView") >= 0) {
                            holder.first = rect;
                            return true;
                        }
                        if ((Rect) holder.second == null && TextUtils.indexOf(className, "TextureView") >= 0) {
                            holder.second = rect;
                        }
                    }
                }
            }
        }
        int childCount = info.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = info.getChild(index);
            if (child != null && findListNode(child, depth + 1, holder)) {
                return true;
            }
        }
        return false;
    }

    public final AccessibilityNodeInfo findScrollableList() {
        AccessibilityNodeInfo rootInActiveWindow = getRootInActiveWindow();
        AccessibilityNodeInfo none = null;
        if (rootInActiveWindow == null) {
            return null;
        }
        ArrayList candidates = new ArrayList<>(4);
        collectScrollables(new Rect(), candidates, rootInActiveWindow, 0);
        CandidateKey key = new CandidateKey(6);
        ComparatorChain byKey = new ComparatorChain(key, 2);
        ScrollableCandidate best = (ScrollableCandidate) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(candidates, new ComparatorChain(byKey, 1)));
        return best != null ? best.node : none;
    }
}
