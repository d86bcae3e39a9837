package app.util;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * 行列测量策略 RowColumnMeasurePolicy：Row 和 Column 容器的核心测量引擎。
 *
 * 统一处理水平行（Row，orientation == 1）和垂直列（Column）的测量逻辑。
 * 两者只在主轴方向和主轴排列参数上不同，其余算法一致。
 *
 * measure 方法的执行流程：
 * 1. 先测量没有权重的子组件，累加已占用的主轴空间。
 * 2. 把剩余空间按权重比例分给有权重的子组件并测量。
 * 3. 计算主轴与交叉轴的最终尺寸。
 * 4. 调用 arrangement 计算每个子组件的主轴位置，再交给 RowColumnPlacement 摆放。
 */
public class RowColumnMeasurePolicy implements LayoutPolicy {
    public final int orientation;             // 方向：1 为水平行，2 为垂直列
    public final HorizontalArrangement horizontalArrangement;  // 水平排列策略
    public final VerticalArrangement verticalArrangement;      // 垂直排列策略
    public final float arrangementSpacing;    // 子组件间距（dp）
    public final CrossAxisPlacement crossAxisAlignment;  // 交叉轴对齐策略

    public RowColumnMeasurePolicy(int orientation, HorizontalArrangement horizontalArrangement,
                                   VerticalArrangement verticalArrangement, float arrangementSpacing,
                                   CrossAxisPlacement crossAxisAlignment) {
        this.orientation = orientation;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.arrangementSpacing = arrangementSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
    }

    /**
     * Each intrinsic picks the row or column function by orientation and passes the spacing
     * already converted to px.
     */
    @Override  // MeasurePolicy#minIntrinsicWidth
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return ((Number) (this.orientation == 1 ? IntrinsicFunctions.rowMinWidth : IntrinsicFunctions.columnMinWidth)
                .invoke(measurables, height, intrinsicMeasureScope.toPx(this.arrangementSpacing))).intValue();
    }

    @Override  // MeasurePolicy#maxIntrinsicHeight
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return ((Number) (this.orientation == 1 ? IntrinsicFunctions.rowMaxHeight : IntrinsicFunctions.columnMaxHeight)
                .invoke(measurables, width, intrinsicMeasureScope.toPx(this.arrangementSpacing))).intValue();
    }

    @Override  // MeasurePolicy#minIntrinsicHeight
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return ((Number) (this.orientation == 1 ? IntrinsicFunctions.rowMinHeight : IntrinsicFunctions.columnMinHeight)
                .invoke(measurables, width, intrinsicMeasureScope.toPx(this.arrangementSpacing))).intValue();
    }

    @Override  // MeasurePolicy#maxIntrinsicWidth
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return ((Number) (this.orientation == 1 ? IntrinsicFunctions.rowMaxWidth : IntrinsicFunctions.columnMaxWidth)
                .invoke(measurables, height, intrinsicMeasureScope.toPx(this.arrangementSpacing))).intValue();
    }

    /**
     * Weighted children share the bounded max main size. When the max is unbounded they share the
     * min instead, which may be 0.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // --- 测量所有子组件并计算总占用空间 ---
        Placeable[] placeables = new Placeable[measurables.size()];
        // helper holds the same placeables array that both phases fill.
        RowColumnMeasureHelper helper = new RowColumnMeasureHelper(this.orientation, this.horizontalArrangement, this.verticalArrangement, this.arrangementSpacing, this.crossAxisAlignment, measurables, placeables);
        int measurablesSize = measurables.size();

        // totalMainAxisOccupiedSpace：已占用的主轴空间累计
        long totalMainAxisOccupiedSpace = 0;
        // fixedChildrenCrossAxisMax：已测量子组件的最大交叉轴尺寸
        int fixedChildrenCrossAxisMax = 0;
        // totalWeightedChildren / totalWeight：权重子组件数量与权重总和
        int totalWeightedChildren = 0;
        float totalWeight = 0.0f;

        // 与方向无关的约束：横向时原样，纵向时宽高对调，之后一律按"宽 = 主轴"处理
        long childConstraints = CollectionUtilsKt.createConstraints(
                this.orientation == 1 ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints),
                this.orientation == 1 ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints),
                this.orientation == 1 ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints),
                this.orientation == 1 ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints));

        // Spacing in px is truncated to whole pixels, e.g. 21.9px becomes 21.
        long spacePx = (long) measureScope.toPx(this.arrangementSpacing);

        // --- 阶段 1：优先测量固定大小的子组件（无 weight） ---
        int lastFixedSpacing = 0;  // 最近一个固定子组件后的间距，没有权重子组件时最后要剔除
        for (int i = 0; i < measurablesSize; i++) {
            Measurable child = (Measurable) measurables.get(i);
            float weight = androidx.compose.foundation.layout.a.h(helper.weights[i]);

            // Only a weight strictly above 0 defers a child to phase 2. A weight of 0 or below is
            // measured as fixed.
            if (weight > 0.0f) {
                // 有权重：只收集权重信息，留到阶段 2 测量
                totalWeight += weight;
                totalWeightedChildren++;
            } else {
                // 无权重：计算剩余可用主轴空间并测量
                int remainingMainAxis = Constraints.maxWidth(childConstraints);
                Placeable placeable = helper.placeables[i];
                // An unbounded max is passed through unchanged. A bounded one gives the child what
                // is left, never below 0.
                if (placeable == null) {
                    // 子组件尚未测量：主轴最大尺寸取剩余空间
                    int maxMeasureSize = remainingMainAxis == Integer.MAX_VALUE ? Integer.MAX_VALUE
                            : (int) RangesKt.coerceAtLeast(remainingMainAxis - totalMainAxisOccupiedSpace, 0L);
                    placeable = child.measure(androidx.compose.foundation.layout.a.q(
                            CollectionUtilsKt.createConstraints(0, maxMeasureSize, 0,
                                    Constraints.maxHeight(childConstraints)),
                            this.orientation));
                }
                // 间距取 spacePx 与放下该子组件后剩余空间的较小值
                lastFixedSpacing = Math.min((int) spacePx,
                        (int) RangesKt.coerceAtLeast(
                                remainingMainAxis - totalMainAxisOccupiedSpace - helper.sizeOf(placeable), 0L));
                // Example: max 100, occupied 80, child 15, spacing 8. The gap shrinks to 5, so
                // occupied ends at exactly 100.
                totalMainAxisOccupiedSpace += helper.sizeOf(placeable) + lastFixedSpacing;
                // The cross-axis max covers fixed children here and weighted children in phase 2.
                fixedChildrenCrossAxisMax = Math.max(fixedChildrenCrossAxisMax,
                        this.orientation == 1 ? placeable.height : placeable.width);
                helper.placeables[i] = placeable;
            }
        }

        // --- 阶段 2：把剩余空间按权重分给权重子组件 ---
        int totalLeftOverSpace;  // 权重子组件及其间距占用的空间
        // With no weighted children the trailing gap is dropped, so n fixed children leave n - 1
        // gaps.
        if (totalWeightedChildren == 0) {
            // 没有权重子组件：剔除最后一个固定子组件后的间距
            totalLeftOverSpace = 0;
            totalMainAxisOccupiedSpace -= lastFixedSpacing;
        } else {
            // 总权重 > 0 且 maxWidth 有界时用 maxWidth，否则用 minWidth
            int mainAxisTotalSize = (totalWeight <= 0.0f || Constraints.maxWidth(childConstraints) == Integer.MAX_VALUE)
                    ? Constraints.minWidth(childConstraints) : Constraints.maxWidth(childConstraints);
            // weightedTotalSpace = 总可用空间 - 固定子组件占用 - 权重子组件之间的间距
            long weightedTotalSpace = RangesKt.coerceAtLeast(
                    (long) mainAxisTotalSize - totalMainAxisOccupiedSpace - ((totalWeightedChildren - 1) * spacePx), 0L);
            // sizePerWeight = 每份权重对应的像素数
            float sizePerWeight = totalWeight > 0.0f ? ((float) weightedTotalSpace) / totalWeight : 0.0f;
            // 统计：按权重取整后总共分出去的像素（可能有舍入差）
            Iterator iterator = RangesKt.until(0, measurablesSize).iterator();
            // This sum runs over every index. Children with weight 0 add round(0 × sizePerWeight)
            // = 0.
            int usedByWeightedChildren = 0;
            while (((IntRangeIterator) iterator).hasNext) {
                usedByWeightedChildren += MathKt.roundToInt(
                        androidx.compose.foundation.layout.a.h(helper.weights[((IntRangeIterator) iterator).nextInt()]) * sizePerWeight);
            }
            // Example: 100px over three weights of 1 gives 33.33 each, 99 after rounding, and a
            // remainder of 1.
            long remainder = weightedTotalSpace - usedByWeightedChildren;
            // 实际测量每个权重子组件
            int weightedChildrenSizeSum = 0;
            for (int indexWeighted = 0; indexWeighted < measurablesSize; indexWeighted++) {
                if (helper.placeables[indexWeighted] == null) {
                    Measurable child = (Measurable) measurables.get(indexWeighted);
                    RowColumnParentData rowColumnParentData = helper.weights[indexWeighted];
                    float fill = androidx.compose.foundation.layout.a.h(rowColumnParentData);
                    // Every slot still empty after phase 1 must belong to a child whose weight is
                    // above 0.
                    if (!(fill > 0.0f)) throw new IllegalStateException("All weights <= 0 should have placeables".toString());
                    // 取整后剩下的像素逐个分给权重子组件：remainder 为负时减 1，为正时加 1，为零时不变
                    int remainderUnit = Long.signum(remainder);
                    // Hands out one pixel per child in index order. In the example, the first
                    // weighted child gets 34 and the others 33.
                    remainder -= remainderUnit;
                    // max(0, …) keeps a negative remainder step from producing a negative size.
                    int childSize = Math.max(0, MathKt.roundToInt(fill * sizePerWeight) + remainderUnit);
                    // 非填满的权重项或 childSize == MAX_VALUE 时最小主轴长为 0，否则为 childSize
                    Placeable placeable = child.measure(androidx.compose.foundation.layout.a.q(
                            CollectionUtilsKt.createConstraints(
                                    rowColumnParentData != null && !rowColumnParentData.fill || childSize == Integer.MAX_VALUE
                                            ? 0 : childSize,
                                    childSize, 0, Constraints.maxHeight(childConstraints)),
                            this.orientation));
                    // The measured size is summed, not childSize, because a non-fill child may
                    // come out smaller.
                    weightedChildrenSizeSum += helper.sizeOf(placeable);
                    fixedChildrenCrossAxisMax = Math.max(fixedChildrenCrossAxisMax,
                            this.orientation == 1 ? placeable.height : placeable.width);
                    helper.placeables[indexWeighted] = placeable;
                }
            }
            // 权重子组件总大小 + 间距，限制在 0 ~ maxWidth - 已占用空间 之间
            totalLeftOverSpace = (int) RangesKt.coerceIn(
                    (long) weightedChildrenSizeSum + ((totalWeightedChildren - 1) * spacePx),
                    0L, (long) Constraints.maxWidth(childConstraints) - totalMainAxisOccupiedSpace);
        }

        // --- 阶段 3：输出 MeasureResult，交给 placeHelper 进行实际布局 ---
        // 主轴最终长度 = max(总占用空间, minWidth)
        int mainAxisSize = Math.max((int) RangesKt.coerceAtLeast(
                totalMainAxisOccupiedSpace + totalLeftOverSpace, 0L), Constraints.minWidth(childConstraints));
        // 返回值未使用
        Constraints.maxHeight(childConstraints);
        // 交叉轴最终长度 = max(fixedCrossAxisMax, max(minHeight, 0))
        int crossAxisSize = Math.max(fixedChildrenCrossAxisMax,
                Math.max(Constraints.minHeight(childConstraints), 0));

        // 每个子组件的主轴偏移（用 0 初始化，由 arrangement 填充）
        int[] mainAxisPositions = new int[measurablesSize];
        for (int k = 0; k < measurablesSize; k++) mainAxisPositions[k] = 0;
        // 每个子组件的主轴尺寸
        int[] childrenMainAxisSizes = new int[measurablesSize];
        for (int k = 0; k < measurablesSize; k++) {
            Placeable placeable = helper.placeables[k];
            // Together, the two phases must have filled every slot before the sizes are read.
            Intrinsics.checkNotNull(placeable);
            childrenMainAxisSizes[k] = helper.sizeOf(placeable);
        }

        // orientation 决定调用哪个 arrangement
        if (this.orientation == 2) {
            // A Column needs a vertical arrangement and a Row needs a horizontal one. The other
            // may be null.
            if (helper.verticalArrangement == null) {
                throw new IllegalArgumentException("null verticalArrangement in Column".toString());
            }
            helper.verticalArrangement.arrange(measureScope, mainAxisSize, childrenMainAxisSizes, mainAxisPositions);
        } else {
            if (helper.horizontalArrangement == null) {
                throw new IllegalArgumentException("null horizontalArrangement in Row".toString());
            }
            // Only the Row arrangement receives the layout direction, so right-to-left changes
            // horizontal order only.
            helper.horizontalArrangement.arrange(measureScope, mainAxisSize, childrenMainAxisSizes, measureScope.getLayoutDirection(), mainAxisPositions);
        }
        RowColumnMeasureResult measureResult = new RowColumnMeasureResult(crossAxisSize, mainAxisSize, measurablesSize, mainAxisPositions);

        // 横向时 layout(mainAxisSize, crossAxisSize)，纵向时 layout(crossAxisSize, mainAxisSize)
        int layoutWidth = this.orientation != 1 ? crossAxisSize : mainAxisSize;
        int layoutHeight = this.orientation != 1 ? mainAxisSize : crossAxisSize;
        RowColumnPlacement placeHelper = new RowColumnPlacement(helper, measureResult, measureScope, 5);
        return measureScope.layout(layoutWidth, layoutHeight, LayoutAlignment.DEFAULT, placeHelper);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RowColumnMeasurePolicy)) return false;
        RowColumnMeasurePolicy other = (RowColumnMeasurePolicy) obj;
        if (this.orientation != other.orientation) return false;
        if (!Intrinsics.areEqual(this.horizontalArrangement, other.horizontalArrangement)) return false;
        if (!Intrinsics.areEqual(this.verticalArrangement, other.verticalArrangement)) return false;
        if (!FloatUtils.equalsFloat(this.arrangementSpacing, other.arrangementSpacing)) return false;
        if (!Intrinsics.areEqual(this.crossAxisAlignment, other.crossAxisAlignment)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.orientation) * 31;
        result = (result + (horizontalArrangement == null ? 0 : horizontalArrangement.hashCode())) * 31;
        result = (result + (verticalArrangement != null ? verticalArrangement.hashCode() : 0)) * 31;
        result = (Float.hashCode(this.arrangementSpacing) + result) * 31;
        // A constant term for the fixed cross-axis size mode that toString reports.
        result = (Integer.hashCode(1) + result) * 31;
        return this.crossAxisAlignment.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RowColumnMeasurePolicy(orientation=" + KotlinHelpers.orientationName(this.orientation) + ", horizontalArrangement=" + this.horizontalArrangement + ", verticalArrangement=" + this.verticalArrangement + ", arrangementSpacing=" + FloatUtils.toStringFloat(this.arrangementSpacing) + ", crossAxisSize=" + ValueUtils.sizeModeName(1) + ", crossAxisAlignment=" + this.crossAxisAlignment + ')';
    }
}
