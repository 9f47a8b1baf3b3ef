package com.solvilio.supersnake;

import com.comze_instancelabs.minigamesapi.Arena;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Random;
import java.util.UUID;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.AnimalColor;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.MobDisguise;
import me.libraryaddict.disguise.disguisetypes.watchers.SheepWatcher;

import net.minecraft.server.v1_8_R2.EnumColor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.util.Vector;

/**
 * Arena for the sheep snake game: each player is disguised as a sheep and grows a chain of sheep
 * behind them.
 */
public class IArena extends Arena {
	
	/**
	 * Looks the player up by name and then again by that player's UUID. A name with no online
	 * player makes getPlayer return null, so getUniqueId throws.
	 */
	public Player getPlayerByUuid(String username) {
		UUID uuid = Bukkit.getServer().getPlayer(username).getUniqueId();
		return Bukkit.getPlayer(uuid);
	}
	
	// Default tail color is white
		EnumColor sheepTailColor = EnumColor.WHITE; //initializing another ColorType to use when following
		// Create empty hashmap to store Color when player joins
		HashMap<String, AnimalColor> playerColors = new HashMap<String, AnimalColor>(); //players and their sheep colors
		public List<Entity> allSheep = new ArrayList<Entity>(); //more sheep
		/**
		 * Every sheep spawned for a player. Both stop and leavePlayer remove each entity in this
		 * list.
		 */
		HashMap<Player, List<Entity>> playerSheep = new HashMap<Player, List<Entity>>(); //all sheep of each player
		
		/**
		 * This is static, so it is shared by every arena. Each repeating task cancels itself once
		 * it reads false.
		 */
		static Boolean inGame = false; 
		
		final IArena arena = this;
		// Last sheep in each player's chain (the player itself until the primary sheep spawns)
		HashMap<Player, Entity> lastSheep = new HashMap<Player, Entity>();

		/**
		 * The first sheep spawned for each player. The collision check never kicks a player for
		 * touching it.
		 */
		HashMap<Player, Entity> primaries = new HashMap<Player, Entity>();
		// The first tail sheep, which the collision check ignores
		HashMap<Player, Entity> invincibleFollowers = new HashMap<Player, Entity>();
		
		
		BukkitTask collisionTask; //Collision check task
		
		/**
		 * This is static, so it only holds the movement task started most recently.
		 */
		static BukkitTask running;
		BukkitTask spawnTask;
		
	public IArena(final JavaPlugin plugin, final String name) {
		super(plugin, name);
	}


	/**
	 * Every 10 ticks (half a second), any player whose 0.7 x 1 x 0.7 reach touches a sheep is sent
	 * to spectate. Their own primary and first tail sheep are exempt. A player who
	 * spectates is untracked, and their sheep, jump effect and disguise go.
	 */
	public void CollisionKicker() {
		
		collisionTask = new BukkitRunnable() {
			@SuppressWarnings({ "deprecation" })
			public void run() {
				if(!inGame) {
					this.cancel();
				}
				for (Entry<String, AnimalColor> entry : playerColors.entrySet()) {
					String playername = entry.getKey();
					Player player = getPlayerByUuid(playername);
					for (Entity ent : player.getNearbyEntities(0.7, 1, 0.7)) {
						if (ent.getType() == EntityType.SHEEP) {	 //If there's a sheep
							//Comparing UUIDs makes sure YOUR OWN sheep are not considered enemy
							if (!ent.getUniqueId().equals(primaries.get(player).getUniqueId())) {
								if (!(ent.equals(invincibleFollowers.get(player)))) {
									arena.spectate(playername);
									for (Entity almostDead : playerSheep.get(player)) {
										almostDead.remove();
									}
									player.removePotionEffect(PotionEffectType.JUMP);
									DisguiseAPI.undisguiseToAll(player);
									playerColors.remove(playername);
									return;
								}
							}
						}
					}
					
				}
			}
		}.runTaskTimer(Main.getPlugin(Main.class), 0L, 10L);
	}

	/**
	 * nextInt(16) yields 0 to 15, one for each wool colour, chosen uniformly.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void joinPlayerLobby(String playername) {
		Random rand = new Random();
		AnimalColor sheepColor = AnimalColor.WHITE;
		int randWoolNumber = rand.nextInt(16);
		if(randWoolNumber == 0) {sheepColor = AnimalColor.WHITE; sheepTailColor = EnumColor.WHITE;}
		else if(randWoolNumber == 1) {sheepColor = AnimalColor.ORANGE; sheepTailColor = EnumColor.ORANGE;}
		else if(randWoolNumber == 2) {sheepColor = AnimalColor.MAGENTA; sheepTailColor = EnumColor.MAGENTA;}
		else if(randWoolNumber == 3) {sheepColor = AnimalColor.LIGHT_BLUE; sheepTailColor = EnumColor.LIGHT_BLUE;}
		else if(randWoolNumber == 4) {sheepColor = AnimalColor.YELLOW; sheepTailColor = EnumColor.YELLOW;}
		else if(randWoolNumber == 5) {sheepColor = AnimalColor.LIME; sheepTailColor = EnumColor.LIME;}
		else if(randWoolNumber == 6) {sheepColor = AnimalColor.PINK; sheepTailColor = EnumColor.PINK;}
		else if(randWoolNumber == 7) {sheepColor = AnimalColor.GRAY; sheepTailColor = EnumColor.GRAY;}
		else if(randWoolNumber == 8) {sheepColor = AnimalColor.SILVER; sheepTailColor = EnumColor.SILVER;}
		else if(randWoolNumber == 9) {sheepColor = AnimalColor.CYAN; sheepTailColor = EnumColor.CYAN;}
		else if(randWoolNumber == 10) {sheepColor = AnimalColor.PURPLE; sheepTailColor = EnumColor.PURPLE;}
		else if(randWoolNumber == 11) {sheepColor = AnimalColor.BLUE; sheepTailColor = EnumColor.BLUE;}
		else if(randWoolNumber == 12) {sheepColor = AnimalColor.BROWN; sheepTailColor = EnumColor.BROWN;}
		else if(randWoolNumber == 13) {sheepColor = AnimalColor.GREEN; sheepTailColor = EnumColor.GREEN;}
		else if(randWoolNumber == 14) {sheepColor = AnimalColor.RED; sheepTailColor = EnumColor.RED;}
		else if(randWoolNumber == 15) {sheepColor = AnimalColor.BLACK; sheepTailColor = EnumColor.BLACK;}
		else if (randWoolNumber > 15) {sheepColor = AnimalColor.WHITE; sheepTailColor = EnumColor.WHITE;}
		else if (randWoolNumber < 0) {sheepColor = AnimalColor.WHITE; sheepTailColor = EnumColor.WHITE;}
		
		// The key set of this map is the player list that every task and stop iterate over.
		playerColors.put(playername, sheepColor);
		
		super.joinPlayerLobby(playername);
	}
	
	
	
	/**
	 * Every 2 ticks, the player's velocity is replaced with their facing direction flattened to
	 * the ground. Looking level gives 0.3 blocks per tick. Looking 60 degrees down gives 0.3 x cos
	 * 60 = 0.15.
	 */
	public static void ConstantRunning(final Player player, final double speed) {
		// Keeps pushing the player forward in the direction they are looking
		running = new BukkitRunnable() {
			@Override
			public void run() {
				if(!inGame) {
					this.cancel();
				}
				// Horizontal part of the player's facing direction, at a fixed speed
				Location location = player.getLocation();
				Vector dir = location.getDirection().normalize().multiply(0.3);
				// Zeroing Y means each push also wipes the player's vertical velocity.
				player.setVelocity(new Vector(dir.getX(), 0, dir.getZ()));
				
			}
		}.runTaskTimer(Main.getPlugin(Main.class), 0L, 2L);
	}
	/**
	 * With more than one tracked player, the leaver's sheep, jump effect and disguise are removed.
	 * The leave is then announced to everyone still in playerColors. With exactly one tracked player, the
	 * whole arena stops.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void leavePlayer(String playername, boolean fullLeave) {
		Player player = getPlayerByUuid(playername);
		
		if (playerColors.size() > 1) {
			List<Entity> sheep = new ArrayList<>();
			if(playerSheep.get(player) != null) {
				sheep = playerSheep.get(player);
				for (int i =0; i < sheep.size(); i++) {
					Entity almostDead = sheep.get(i);
					almostDead.remove();
				}
				player.removePotionEffect(PotionEffectType.JUMP);
				DisguiseAPI.undisguiseToAll(player);
			}

			for (Entry<String, AnimalColor> entry : playerColors.entrySet()) {
				String remainingName = entry.getKey();
				Player remainingPlayer = getPlayerByUuid(remainingName);
				remainingPlayer.sendMessage(ChatColor.RED +" " + playername + ChatColor.GOLD+" has left the game!");
			}
			playerColors.remove(playername);
			
			
			} else if (playerColors.size() == 1){
			// Only one player left, so end the game
			arena.stop();
		} else {
			arena.spectate(playername);
			playerColors.remove(player);
			}
		// The superclass leave runs whichever branch was taken.
		super.leavePlayer(playername, fullLeave);
	}
	
	/**
	 * Removes every tracked sheep and the game effects and inventory, then resets the shared
	 * state.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void stop() {
		// Iterate through each player in the game
		for(Entry<String, AnimalColor> entry: playerColors.entrySet()) {
			String username = entry.getKey();
			Player player = getPlayerByUuid(username);
			//And eliminate their sheep!
			List <Entity> sheep = new ArrayList<Entity>();
			//Double check that the map is not empty
			if(playerSheep.size() != 0) {
			
				sheep = playerSheep.get(player);
			
			for(int i =0; i < sheep.size(); i++) {
				Entity almostDead = sheep.get(i);
				almostDead.remove();
				
			}
			
			//Finally however, we need to remove the potion effects
			player.removePotionEffect(PotionEffectType.JUMP);
			player.removePotionEffect(PotionEffectType.INVISIBILITY);
			player.getInventory().clear();
			DisguiseAPI.undisguiseToAll(player);
			}
		}
		// This makes every repeating task cancel itself on its next run.
		inGame = false;
		playerColors.clear();
		allSheep.clear();
		playerSheep.clear();
		invincibleFollowers.clear();
		// This stays null until the next join picks a colour.
		sheepTailColor=null;
		super.stop();
	}
	
	/**
	 * Disguises each player as a sheep of their lobby colour, showing their name as the tag.
	 */
	@Override
	public void start(boolean tp) {	// This runs when the game starts
		for (Entry<String, AnimalColor> entry : playerColors.entrySet()) {
			String playername = entry.getKey();
			AnimalColor value = entry.getValue();
			
			
		    // Disguise the player as a sheep of their color
			MobDisguise mobDisguise = new MobDisguise(DisguiseType.SHEEP);
			SheepWatcher sWatcher = (SheepWatcher) mobDisguise.getWatcher();
			mobDisguise.setWatcher(sWatcher);
			sWatcher.setColor(value);
			sWatcher.setCustomName(playername);
			Player player = getPlayerByUuid(playername);
			player.setFoodLevel(20);
			player.hidePlayer(player);
			DisguiseAPI.disguiseToAll(player, mobDisguise);
			//The player marks that no primary sheep has been spawned yet
			lastSheep.put(player, player);
		}
	
		super.start(tp);
	}
	/**
	 * Starts movement, jump and collision checks for each player, then a spawn task every 40 ticks
	 * (2 seconds).
	 */
	public void started() {
		inGame = true;
		for (Entry<String, AnimalColor> entry : playerColors.entrySet()) {
			String playername = entry.getKey();
			Player player = getPlayerByUuid(playername);
			if (inGame == true) {
				ConstantRunning(player,0.25);
				
				// 1000000 ticks is about 13.9 hours at 20 ticks per second.
				player.addPotionEffect (new PotionEffect(PotionEffectType.JUMP, 1000000, 250));
				CollisionKicker();
			}
			}
		
	    // Begin a repeated task that will create a new sheep every 2 seconds
				spawnTask = new BukkitRunnable() {
		    	// A player's first run spawns the primary sheep, which follows the player. Each
		    	// later run spawns a tail sheep behind the chain's last sheep, so the chain grows
		    	// by one every 2 seconds.
		    	public void run() {
		    		if(!inGame) {
						this.cancel();
					}
		            for (Entry<String, AnimalColor> entry : playerColors.entrySet()) {
						String playername = entry.getKey();
						Player player = getPlayerByUuid(playername);
						sheepTailColor = EnumColor.valueOf(entry.getValue().name());
			            if (inGame == true) {	
			            	// The player itself stays in lastSheep until the primary sheep is
			            	// spawned.
			            	if (lastSheep.get(player) instanceof Player) {
			            	
			            		// Spawned sheep take sheepTailColor, the colour this player picked at
			            		// the join.
			            		Entity primarySheep = CustomEntityType.spawn(player.getLocation(), sheepTailColor);
			            		// now on to the movement
			            		SheepFollowPlayer.FollowThePlayer(player, primarySheep);
			            		
			            		playerSheep.remove(player);
			            		allSheep = new ArrayList<Entity>();
			            		allSheep.add(primarySheep); 
			            		playerSheep.put(player,allSheep);
			            		primaries.put(player, primarySheep);
			            		lastSheep.remove(player);
			            		lastSheep.put(player, primarySheep);
				            } else {
				            	
					            Entity tailSheep = CustomEntityType.spawn(lastSheep.get(player).getLocation(), sheepTailColor);    // Should spawn the tail sheep
					            SheepFollowSheep.FollowTheSheep(lastSheep.get(player), tailSheep, player);
					            allSheep = playerSheep.get(player);
			            		playerSheep.remove(player);
					            allSheep.add(tailSheep);
					            playerSheep.put(player,allSheep);
			            		// Only the first tail sheep becomes the exempt follower. Later
			            		// ones leave this entry unchanged.
			            		if (invincibleFollowers.get(player) == null) {
			            			invincibleFollowers.put(player,tailSheep);
			            		}
					            // The new sheep becomes the end that the next tail sheep follows.
					            lastSheep.remove(player);
					            lastSheep.put(player, tailSheep);
				            }
		            }
		            }
		        } 
		    }.runTaskTimer(getPlugin(), 0L,40L);		
		}
	        

}
