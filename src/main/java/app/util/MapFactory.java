package app.util;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

/**
 * 按 kind 区分的无参工厂。
 *
 * 两个静态实例：
 *   LINKED_MAP (kind=0)：创建包着 LinkedHashMap 的 MapBuilder
 *   NULL_FACTORY (kind=1)：create() 返回 null
 */
public final class MapFactory extends BaseAction implements Function0<Object> {
    public final int kind;

    public static final MapFactory LINKED_MAP = new MapFactory(0);
    public static final MapFactory NULL_FACTORY = new MapFactory(1);

    public MapFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Any kind other than 0 returns null, not only 1. Each kind-0 call builds a new MapBuilder
     * over a fresh LinkedHashMap.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                return null;
            }
            case 0: {
                return new MapBuilder(new LinkedHashMap());
            }
        }
    }
}
