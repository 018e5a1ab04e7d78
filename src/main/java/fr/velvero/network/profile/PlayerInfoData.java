/*
 * Immutable holder for one player's profile values: grade, faction, claim, money and ping. The
 * constructor sets each value once, and the getters expose them.
 */
package fr.velvero.network.profile;

public class PlayerInfoData
{
	private final String grade;
	private final String faction;
	private final String claim;
	private final double money;
	private final int ping;
	
	/**
	 * The argument order differs from the packet's wire order: the three strings come first, then
	 * money and ping.
	 */
	public PlayerInfoData(String grade, String faction, String claim, double money, int ping)
    {
        this.grade = grade;
        this.faction = faction;
        this.money = money;
        this.ping = ping;
        this.claim = claim;
    }

    public String getGrade()
    {
        return grade;
    }

    public String getFaction()
    {
        return faction;
    }

    public double getMoney()
    {
        return money;
    }

    public int getPing()
    {
        return ping;
    }
    
    public String getClaim()
    {
        return claim;
    }
}
