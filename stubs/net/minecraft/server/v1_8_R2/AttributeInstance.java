// Stand-in for the Minecraft server's attribute value.
package net.minecraft.server.v1_8_R2;

public class AttributeInstance {
	private double value;

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
