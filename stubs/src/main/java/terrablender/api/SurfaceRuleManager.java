// Stand-in for TerraBlender (SurfaceRuleManager: the surface rules mods add, by category and mod id).
package terrablender.api;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);

    public enum RuleCategory {
        OVERWORLD
    }

    public static synchronized void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    /** The rules added for the category, by mod id (stand-in: for reading them back). */
    public static synchronized Map<String, SurfaceRules.RuleSource> getSurfaceRules(RuleCategory category) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(RULES.getOrDefault(category, Map.of())));
    }
}
