/*
 * Boots the server and fetches saved data named "custom_event_data" from the overworld's data
 * storage. The data must be present with an event count of 1, while the same lookup in the pre-war
 * Skaro level must return null.
 */
package net.ralvolio.daleks_and_cybermen.skaroUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

/** J29: when the server starts, the blueprint saved data exists in the overworld. */
class ServerStartTest {
    @Test
    void theServerStartMakesTheOverworldsBlueprintData() {
        Boot.server();
        BlueprintUploaderSkaro data = Boot.overworld().m_8895_().m_164858_(BlueprintUploaderSkaro::load, "custom_event_data");
        assertNotNull(data);
        assertEquals(1, data.getEventCount());
        // The same name and loader are used in both levels, so the null result differs only by the
        // level looked up.
        assertNull(Boot.level(ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY).m_8895_()
                .m_164858_(BlueprintUploaderSkaro::load, "custom_event_data"));
    }
}
