/*
 * Enumerates staff roles, each tied to a fixed name string that getName returns.
 */
package fr.velvero.network.profile;

public enum StaffList
{
	FONDATEUR ("Founder_User"),
	ADMIN ("Admin_User");

	private final String name;
	
	StaffList(String name)
    {
        this.name = name;
    }
	
	public String getName()
    {
        return this.name;
    }
}
