// Stand-in for TerraBlender (SurfaceRuleManager).
package terrablender.api;

public class SurfaceRuleManager {
}
