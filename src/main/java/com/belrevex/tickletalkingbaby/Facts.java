/*
 * Returns one sentence picked at random from a fixed set of indexed string literals, indexed 0 to
 * 91. GetFact draws an index from a new Random, and a switch maps that index to its string.
 * Nothing is stored between calls, so each call's result is independent of the ones before it.
 */
package com.belrevex.tickletalkingbaby;

import java.util.Random;

public class Facts {
	/**
	 * Static and stateless, so it can be called from anywhere without setup; each call builds its
	 * own Random and returns a single sentence.
	 */
	public static String GetFact() {
		// Keeps its empty value only if no case matches; every index from 0 to 91 has a case, so
		// the drawn value always replaces it.
		String fact = "";

		// A fresh Random per call gets its own seed, so no sequence is shared between calls and
		// results cannot be replayed.
		Random rand = new Random();
		// The bound is exclusive, giving 0 to 91, exactly the case labels below. A new case 92
		// would never be reached unless this bound becomes 93, and a smaller bound would silently
		// drop the highest cases. Each index has a 1 in 92 chance.
		int random = rand.nextInt(92);

		// Labels run contiguously from 0, and every case ends in break except 14, so each index
		// assigns exactly one string.
		switch (random) {
		// Case 14 has no statements and falls through into case 15, so both indexes yield the same
		// sentence. Drawing 14 or 15 gives that sentence, so it comes up with odds 2 in 92, about
		// 2.2 percent, against 1 in 92 for a sentence with its own index.
		case 0:
			fact = "If you sneeze too hard you can fracture a rib.";
			break;
		case 1:
			fact = "If you try to suppress a sneeze you can rupture a blood vessel in your head or neck and die.";
			break;
		case 2:
			fact = "If you keep your eyes open by force they can pop out Never hold your nose and cover your mouth when sneezing, as it can blow out your eyeballs,";
			break;
		case 3:
			fact = "Cockroaches can live 9 days without their heads before they starve to death.";
			break;
		case 4:
			fact = "Only humans sleep on their backs.";
			break;
		case 5:
			fact = "Crocodiles swallow stones to help them dive deeper.";
			break;
		case 6:
			fact = "A mosquito has 47 teeth";
			break;
		case 7:
			fact = "Ants don’t sleep";
			break;
		case 8:
			fact = "Men of the Walibri tribe of cenral Australia greet each other by shaking each other's penis,instead of shaking each other's hand";
			break;
		case 9:
			fact = "There are more chickens than people in the world";
			break;
		case 10:
			fact = "In the courts of the Roman Empire, instead of swearing an oath on a bible, men swore to the truth on their statements while holding their genitals. Hence the word 'testify', from 'testicles'";
			break;
		case 11:
			fact = "Chicken liver can be used to change A type blood to O type blood";
			break;
		case 12:
			fact = "Astronauts are not allowed to eat beans because passing wind in a spacesuit damages them";
			break;
		case 13:
			fact = "Albert Einstein was offered the presidency of Israel in 1952";
			break;
		case 14:
		case 15:
			fact = "In Bangladesh, kids as young as 15 can be jailed for cheating on their finals";
			break;
		case 16:
			fact = "In eighteenth century English gambling dens, there was an employee whose only job was to swallow the dice if there was a police raid";
			break;
		case 17:
			fact = "In the 19 th century, the British Navy attempted to dispel the superstition that Friday was an unlucky day to embark on a ship. The Keel of a new ship was laid on a Friday, she was named HMS Friday, commanded by a Captain Friday, and finally went to sea on a Friday. Neither the ship nor her crew were ever heard of again";
			break;
		case 18:
			fact = "It is a fact that people who dream more often and more vividly, on an average have a higher Intelligence Quotient";
			break;
		case 19:
			fact = "In the 40's, the Bich pen was changed to Bic for fear that Americans would pronounce it ' Bitch";
			break;
		case 20:
			fact = "It is estimated that millions of trees in the world are accidentally planted by squirrels that buried nuts and then forget where they hid them.";
			break;
		case 21:
			fact = "We are about 1 cm taller in the morning than in the evening, because during normal activities during the day, the cartilage in our knees and other areas slowly compress";
			break;
		case 22:
			fact = "It took engineers 22 years to design the zipper";
			break;
		case 23:
			fact = "At the first World Cup championship in Uruguay, 1930, the soccer balls were actually monkey skulls wrapped in paper and leather.";
			break;
		case 24:
			fact = "Centuries ago, purchasing real estate often required having one or more limbs amputated in order to prevent the purchaser from running away to avoid repayment of the loan. Hence an expensive purchase was said to cost \"an arm and a leg.\"";
			break;
		case 25:
			fact = "The world's smartest pig, owned by a mathematics teacher in Madison, WI, memorized the multiplication tables up to 12";
			break;
		case 26:
			fact = "The Venezuelan brown bat can detect and dodge individual raindrops in mid-flight, arriving safely back at his cave completely dry.";
			break;
		case 27:
			fact = "On the day that Alexander Graham Bell was buried the entire US telephone system was shut down for 1 minute in tribute";
			break;
		case 28:
			fact = "The oldest known vegetable is the pea";
			break;
		case 29:
			fact = "To see a rainbow you must have your back to the sun";
			break;
		case 30:
			fact = "Carniverous animals will not eat another animal that has been hit by a lightning strike";
			break;
		case 31:
			fact = "Iguanas can and do commit suicide";
			break;
		case 32:
			fact = "An eyelash lives for about 5 months";
			break;
		case 33:
			fact = "There is cyanide in apple pips";
			break;
		case 34:
			fact = "The water we drink is 3 billion years old";
			break;
		case 35:
			fact = "Everything weighs one per cent less at the equator";
			break;
		case 36:
			fact = "Only two female mammals possess hymens: humans and horses";
			break;
		// The sentence here repeats case 7 except that case 7 uses a typographic apostrophe, so to
		// a reader this line shows up about as often as the case 14 and 15 sentence.
		case 37:
			fact = "Ants don't sleep";
			break;
		case 38:
			fact = "Human birth control pills work on gorillas";
			break;
		case 39:
			fact = "Sheep buried in snowdrifts can survive for up to 2 weeks.";
			break;
		case 40:
			fact = "Strawberries are members of the rose family";
			break;
		case 41:
			fact = "More redheads are born in Scotland than in any other part of the world.";
			break;
		case 42:
			fact = "Nobody knows where Mozart is buried.";
			break;
		case 43:
			fact = "Eskimos use refrigerators to keep their food from freezing.";
			break;
		case 44:
			fact = "Birmingham(UK) has 22 more miles of canals than Venice.";
			break;
		case 45:
			fact = "If an Amish man has a beard, hes married.";
			break;
		case 46:
			fact = "Mexico once had three presidents in one day";
			break;
		case 47:
			fact = "The Coca - Cola company is the largest consumer of vanilla in the world.";
			break;
		case 48:
			fact = "9 out of every 10 living thing lives in the ocean.";
			break;
		case 49:
			fact = "Lipstick contains fish scales.";
			break;
		case 50:
			fact = "Peanuts are one of the ingredients of dynamite.";
			break;
		case 51:
			fact = "Cows give more milk when they listen to music";
			break;
		case 52:
			fact = "'Puffs' tissues didnt sell well in Germany because 'Puff' in German means brothel";
			break;
		case 53:
			fact = "Parsley is the most widely used herb in the world";
			break;
		case 54:
			fact = "There is 200 times more gold in the world's oceans than has ever been mined.";
			break;
		case 55:
			fact = "The Wright brother's first flight was shorter than the wingspan of a 747.";
			break;
		case 56:
			fact = "The Sanskrit word for 'War' means 'Desire for more cows'.";
			break;
		case 57:
			fact = "Monaco 's national orchestra is bigger than it' s army.";
			break;
		case 58:
			fact = "About 70 per cent of all living organisms in the world are bacteria";
			break;
		case 59:
			fact = "The Zambian authorities dont allow tourists to take pictures of Pygmies.";
			break;
		case 60:
			fact = "Every year the sun loses 360 million tons.";
			break;
		case 61:
			fact = "The largest toy distributor in the world is Mcdonalds.";
			break;
		case 62:
			fact = "The cashew nut is a member of the poison ivy family.";
			break;
		case 63:
			fact = "Beleif in ther existence of vacuums used to be punishable by death under church law.";
			break;
		case 64:
			fact = "The only wild camels in the world are in Australia.";
			break;
		case 65:
			fact = "Half the world 's population has seen a James Bond movie.";
			break;
		case 66:
			fact = "Numbering houses in London streets only began in 1764.";
			break;
		case 67:
			fact = "Only 4 percent of babies are born on their due date.";
			break;
		case 68:
			fact = "A snail's reproductive organs are in it' s head.";
			break;
		case 69:
			fact = "90 % of women who walk into a department store turn to the right.Noone knows why.";
			break;
		case 70:
			fact = "The average 4 year old child asks over 400 questions a day.";
			break;
		case 71:
			fact = "More people are killed annually by donkeys than in aeroplane crashes.";
			break;
		case 72:
			fact = "Every year there are more births in India than there are people in Australia.";
			break;
		case 73:
			fact = "Sex between snakes lasts from 6 to 12 hours.";
			break;
		case 74:
			fact = "During US conscription for World war two, there were nine documented cases of men with three testicles.";
			break;
		case 75:
			fact = "A rat can last longer without water than a camel can.";
			break;
		case 76:
			fact = "In Belgium there is a strawberry museum.";
			break;
		case 77:
			fact = "In Chinese the words for 'crisis' and 'opportunity' are the same.";
			break;
		case 78:
			fact = "Horses, rabbits and rats can't vomit.";
			break;
		case 79:
			fact = "The first time women and men used separate toilets was in 1739 at a Paris ball.";
			break;
		case 80:
			fact = "Ocean waves can travel as fast as a jet plane.";
			break;
		case 81:
			fact = "The creature with the largest brain in relation to it's body is the ant.";
			break;
		case 82:
			fact = "The religion of the Todas people of southern India forbids them to cross any type of bridge";
			break;
		case 83:
			fact = "Every year in the US, more people are killed by deer than by any other animal.";
			break;
		case 84:
			fact = "Cows can hear lower and higher freqencies than we can.";
			break;
		case 85:
			fact = "15 million blood cells are produced and destroyed in th human body every second.";
			break;
		case 86:
			fact = "China uses 45 billion chopsticks per year.";
			break;
		case 87:
			fact = "The word 'Sunday' is not in the bible.";
			break;
		case 88:
			fact = "More Monopoly money is printed in a year than real money throughout the world.";
			break;
		case 89:
			fact = "In ancient Egypt, when a cat died, it was mandatory for it's owner to shave off his eyebrows to show his grief.";
			break;
		case 90:
			fact = "Mosquitoes are attracted to people who have recently eaten bananas.";
			break;
		// The last label equals the Random bound minus one; keep the two in step when entries are
		// added or removed.
		case 91:
			fact = "Before 1800 there was no such thing as separate shoes for left and right feet.";
			break;
		}
		// Returned exactly as written, with no trimming or formatting, and never null because
		// every reachable index assigns a literal.
		return fact;
	}
}
