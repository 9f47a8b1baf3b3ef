// Stand-in for the Minecraft server's mob: its navigation and its attributes.
package net.minecraft.server.v1_8_R2;

import java.util.HashMap;
import java.util.Map;

public class EntityInsentient extends Entity {
	private final NavigationAbstract navigation = new NavigationAbstract();
	private final Map<String, AttributeInstance> attributes = new HashMap<String, AttributeInstance>();

	public NavigationAbstract getNavigation() {
		return navigation;
	}

	public AttributeInstance getAttributeInstance(String attribute) {
		if (!attributes.containsKey(attribute)) {
			// Each attribute starts at 0 here, not at the mob's default.
			attributes.put(attribute, new AttributeInstance());
		}
		return attributes.get(attribute);
	}
}
